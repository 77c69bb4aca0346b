/*
 * Global callback set through CIBuilder.setHttpAsyncGlobalHandler; isError classifies a response
 * object, and every method returns a boolean, where HttpAsyncListener's methods return nothing.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface HttpAsyncGlobalHandler
{
  public abstract boolean isError(int requestCode, Object requestObject, Object responseObject);

  public abstract boolean onError(int requestCode, Object requestObject, Object responseObject);

  public abstract boolean onException(int requestCode, Object requestObject, int errorCode);

  public abstract boolean onSuccess(int requestCode, Object requestObject, Object responseObject);
}
