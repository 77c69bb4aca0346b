/*
 * Result of a sync request: status code and received object, plus request code and object for
 * matching.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface CIHttpResponse
{
  public abstract Object getRecevicedObject();

  public abstract int getRequestCode();

  public abstract Object getRequestObject();

  public abstract int getResponseCode();
}
