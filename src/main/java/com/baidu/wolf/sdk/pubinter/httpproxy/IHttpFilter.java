/*
 * One filter-chain stage: takes data plus request context and session, returns data, may throw.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface IHttpFilter
{
  public abstract Object doFilter(int requestCode, Object requestObject, IHttpSession session, Object data) throws Exception;
}
