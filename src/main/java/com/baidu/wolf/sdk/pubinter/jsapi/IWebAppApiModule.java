/*
 * Module entry point that returns the CIWebAppApi instance.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

public abstract interface IWebAppApiModule
{
  public abstract CIWebAppApi getWebAppApi();
}
