/*
 * HTTP client contract: init takes a configuration built by CIBuilder. Each request takes a
 * requestCode and requestObject, and CIHttpResponse and the async callbacks carry fields of the
 * same names for matching results to calls. Sync methods return directly; Async variants report
 * through HttpAsyncListener.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface CIHttpProxy
{
  /**
   * File download to filePath, reporting a boolean result and progress through IProgressCallback.
   */
  public abstract boolean httpGetFile(String url, String filePath, IProgressCallback progressCallback, boolean option);

  public abstract void httpGetFileAsync(String url, String filePath, IProgressCallback progressCallback, boolean option, HttpAsyncListener listener);

  public abstract CIHttpResponse httpRequest(int requestCode, Object requestObject, String url, IHttpRequest request);

  public abstract CIHttpResponse httpRequest(int requestCode, Object requestObject, String url, IHttpRequest request, boolean option);

  /**
   * This overload also takes its own CIHttpProxyConfiguration for the call.
   */
  public abstract CIHttpResponse httpRequest(int requestCode, Object requestObject, String url, IHttpRequest request, boolean option, CIHttpProxyConfiguration configuration);

  public abstract void init(CIHttpProxyConfiguration configuration);

  /**
   * Simple variants take an AbsHttpTextProtocolAdapter, which turns its bean into request text and
   * response text into its value type.
   */
  public abstract CIHttpResponse simpleHttpRequest(int requestCode, Object requestObject, String url, AbsHttpTextProtocolAdapter adapter);

  public abstract void simpleHttpRequestAsync(int requestCode, Object requestObject, String url, AbsHttpTextProtocolAdapter adapter, HttpAsyncListener listener);
}
