package com.baidu.ucopen.net;

/**
 * Outcome of one UC server request.
 *
 * @param <T> the response bean type
 */
public interface ApiCallback<T> {

    /**
     * HttpRequester calls both methods on the main thread. data is null when the response has no
     * body.
     */
    void onSuccess(T data);

    void onFailure(int code, Exception e);
}
