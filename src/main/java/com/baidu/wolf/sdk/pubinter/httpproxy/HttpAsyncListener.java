/*
 * Per-call async callbacks: success or error with the response object, or an exception with an int
 * error code.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface HttpAsyncListener
{
  public abstract void onError(int requestCode, Object requestObject, Object responseObject);

  public abstract void onException(int requestCode, Object requestObject, int errorCode);

  public abstract void onSuccess(int requestCode, Object requestObject, Object responseObject);
}
