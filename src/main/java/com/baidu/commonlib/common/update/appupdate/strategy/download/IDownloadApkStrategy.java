/*
 * Contract for an APK downloader. downloadApk starts downloading the given update and reports one
 * of the three result codes through IDownloadApkCallback. The default strategy in this package
 * reports only SUCCESS or ERROR.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.download;

import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;

public interface IDownloadApkStrategy {
    public static final int RESPONSE_CODE_SUCCESS = 1;
    public static final int RESPONSE_CODE_EXCEPTION = 2;
    public static final int RESPONSE_CODE_ERROR = 3;

    public static interface IDownloadApkCallback {
        public void onDownloadApkFinish(int resultCode);
    }

    public void downloadApk(AppUpdateInfo info, IDownloadApkCallback callback);
}
