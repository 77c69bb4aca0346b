/*
 * Per-request view passed to filters: the target URL and content length.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface IHttpSession
{
  public abstract long getContentLength();

  public abstract String getUrl();
}
