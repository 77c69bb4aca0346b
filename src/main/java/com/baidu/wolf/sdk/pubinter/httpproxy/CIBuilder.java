/*
 * Builder contract for HTTP proxy settings: set timeouts, headers, a filter chain and a global
 * async handler, then call build for the configuration given to CIHttpProxy.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

import java.util.HashMap;

public abstract interface CIBuilder
{
  public abstract CIHttpProxyConfiguration build();

  public abstract void setConnectionTimeOut(int timeout);

  public abstract void setFilterChain(CIHttpFilterChain filterChain);

  public abstract void setHttpAsyncGlobalHandler(HttpAsyncGlobalHandler handler);

  public abstract void setHttpHeader(HashMap<String, String> headers);

  public abstract void setSocketTimeOut(int timeout);
}
