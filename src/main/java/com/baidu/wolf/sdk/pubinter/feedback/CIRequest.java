/*
 * Supplies a request body as a string for IHttpAdapter.post callbacks.
 */
package com.baidu.wolf.sdk.pubinter.feedback;

public interface CIRequest {

    public String getRequestJson();
}
