/*
 * Completion callback for async JS dispatches, given one result or one error object.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

public abstract interface IAsyncCallback
{
  public abstract void onError(Object error);

  public abstract void onSuccess(Object result);
}
