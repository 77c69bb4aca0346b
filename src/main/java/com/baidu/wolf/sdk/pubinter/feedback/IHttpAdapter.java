package com.baidu.wolf.sdk.pubinter.feedback;

/**
 * httpAdapter 配置
 */

public interface IHttpAdapter {

    /**
     * Exactly one of these callbacks should fire for each post. The request object is passed back
     * so the caller can match the response to it.
     */
    public interface OnHttpResponseListener{
        /**
         * resp is the raw response body and is left for the caller to parse.
         */
        void onComplete(CIRequest request, String resp);
        /**
         * Network failure leaves the message to be retried.
         */
        void onNetError(CIRequest request);
    }

    /**
     *
     * @param url
     * @param request
     * @param callback
     */
    void post(String url ,CIRequest request, OnHttpResponseListener callback);
}
