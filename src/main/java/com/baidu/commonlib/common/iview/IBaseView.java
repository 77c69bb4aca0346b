/*
 * View contract with result and ApiException callbacks, a waiting dialog to show and hide, and
 * access to a Context and string resources.
 */
package com.baidu.commonlib.common.iview;

import android.content.Context;

import com.baidu.commonlib.common.ApiException;

public interface IBaseView {
    public void onSuccess(Object obj);
    public Context getApplicationContext();
    public void onError(ApiException e);
    public void showWaitingDialog();
    public void hideWaitingDialog();
    public String getStringInR(int id);
}
