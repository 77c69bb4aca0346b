/*
 * Host of a web page: exposes its Context and WebView and receives load-failure and timeout
 * notifications.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

import android.content.Context;
import android.webkit.WebView;

public abstract interface IWebApp
{
  public abstract Context getContext();

  public abstract WebView getWebView();

  public abstract void onLoadFail();

  public abstract void onLoadTimeOut();
}
