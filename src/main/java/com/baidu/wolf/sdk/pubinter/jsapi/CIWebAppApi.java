/*
 * Web-app facade: loadPage opens a JSModel in an IWebApp with a native callback; fireEvent sends
 * named event data.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

public abstract interface CIWebAppApi
{
  public abstract void fireEvent(IWebApp webApp, String eventName, String data);

  public abstract void loadPage(IWebApp webApp, JSModel model, IWebAppJSCallback callback);
}
