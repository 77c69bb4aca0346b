/*
 * Generic callback: typed data on success, a long error code on failure.
 */
package com.baidu.commonlib.common.iview;

public interface NetCallBack<T> {
    public void onReceivedData(T exchangeDataInfo);

    public void onReceivedDataFailed(long errorCode);
}
