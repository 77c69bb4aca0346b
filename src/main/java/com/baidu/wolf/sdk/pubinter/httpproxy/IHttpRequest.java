/*
 * Supplies the raw request body bytes for CIHttpProxy.httpRequest.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface IHttpRequest
{
  public abstract byte[] getHttpContent();
}
