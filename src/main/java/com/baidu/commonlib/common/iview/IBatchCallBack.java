/*
 * Generic callback that delivers data or a long error code, each tagged with a consumer id.
 */
package com.baidu.commonlib.common.iview;

public interface IBatchCallBack<T> {
    void onBatchReceivedData(T data, int consumerId);

    void onBatchReceivedDataFailed(long errorCode, int consumerId);
}
