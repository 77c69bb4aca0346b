/*
 * Reports progress as current and total counts, tagged with the request code and object.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface IProgressCallback
{
  public abstract void onProgress(int requestCode, Object requestObject, long current, long total);
}
