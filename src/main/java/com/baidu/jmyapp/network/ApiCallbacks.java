package com.baidu.jmyapp.network;

import com.baidu.jmyapp.bean.BaseHairuoErrorBean;

/**
 * Callback types of the API requests.
 */
public class ApiCallbacks {

    /**
     * Receives the outcome of one request. Only success must be handled; every other slot does
     * nothing unless overridden.
     *
     * @param <T> the response bean type
     */
    public abstract static class ResponseCallback<T> {

        /** The response arrived and its status is OK. */
        public abstract void onSuccess(T data);

        /** The request failed on the network or while parsing. */
        public void onError(Throwable throwable) {
        }

        /** The server answered with a business error (status not OK, or a redirect). */
        public void onBizError(BaseHairuoErrorBean errorBean) {
        }

        /** A message for the user. */
        public void onMessage(String message) {
        }

        /** A failure message for the user. */
        public void onFailMessage(String message) {
        }

        /** The request ended, after success or failure. */
        public void onComplete() {
        }

        /** Progress of a long request. */
        public void onProgress(int progress, long total) {
        }
    }
}
