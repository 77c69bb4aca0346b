/*
 * Receives the result of a DND save, and onSuccess does nothing with it; the switch, labels and
 * stored times were set before the request was sent.
 */
package com.baidu.jmyapp.pushsubscribe;

import com.baidu.jmyapp.databinding.ActivityPushSubscribeBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.pushsubscribe.bean.SaveCuidConfigResponseBean;

class SaveDndConfigCallback extends BaseMVVMActivity<CuidConfigViewModel, ActivityPushSubscribeBinding>.ActivityCallback<SaveCuidConfigResponseBean> {
    final PushSubscribeActivity activity;

    SaveDndConfigCallback(PushSubscribeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaveCuidConfigResponseBean response) {
    }
}
