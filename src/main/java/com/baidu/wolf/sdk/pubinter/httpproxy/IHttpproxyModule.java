/*
 * Entry point returning the builder, filter chain and proxy; only the builder needs an Android
 * context.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

import android.content.Context;

public abstract interface IHttpproxyModule
{
  public abstract CIBuilder getBuilder(Context context);

  public abstract CIHttpFilterChain getHttpFilterChain();

  public abstract CIHttpProxy getHttpProxy();
}
