/*
 * Progress callback that reports total and downloaded amounts, then either a finished path or an
 * error message.
 */
package com.baidu.commonlib.common.iview;

public interface IProgressCallback {
    void onProgress(int progress, long total, long download);

    void onFinish(int what, String path);
    
    void onError(int what, String msg);
}
