/*
 * Native services a web page can call: title bar and waiting dialog, share and suggestion buttons,
 * page navigation, user and app info, trackers and generic dispatch. Methods that return values
 * answer at once; those taking an IAsyncCallback answer through it.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public abstract interface IWebAppJSCallback
{
  /**
   * buttonIndex picks the button slot; the other arguments give the share title, content, link and
   * thumbnail.
   */
  public abstract void addShareBtn(int buttonIndex, String shareTitle, String shareContent, String linkUrl, String thumbnailUrl);

  public abstract void addSuggestionBtn(int buttonIndex);

  /**
   * Sync dispatch returns its result as a string map; the overload below answers through an
   * IAsyncCallback.
   */
  public abstract Map<String, String> dispatch(String methodName, String params);

  public abstract void dispatch(String methodName, String params, IAsyncCallback callback);

  public abstract void finishNativePage(String pageName);

  public abstract String getAppVersionName();

  public abstract void getJumpURL(String url, IAsyncCallback callback);

  public abstract String getNetworkStatus();

  public abstract Activity getTopActivity();

  public abstract Long getUserId();

  public abstract String getUserName();

  /**
   * Takes a JSModel, the same type that CIWebAppApi.loadPage opens.
   */
  public abstract boolean goToNext(JSModel model);

  public abstract boolean goToPrev();

  public abstract void hideTitleBar();

  public abstract void hideWaitingDialog();

  public abstract void removeShareBtn();

  public abstract void removeSuggestionBtn();

  public abstract void sendCommonRequest(String params, IAsyncCallback callback);

  public abstract boolean sendTracker(String tracker);

  public abstract boolean setLeftMenuEnabledOrNot(boolean enabled);

  public abstract void setOrientation(int orientation);

  public abstract boolean showPicture(List<String> pictureUrls);

  public abstract void showTitleBar();

  public abstract void showWaitingDialog();

  public abstract void startNativePage(String pageName);
}
