/*
 * After a per-type save succeeds, recomputes whether push back-launch should be on. It works from
 * the toggles' current on-screen states, not from the response, and passes the result to
 * JmyPushManager.
 */
package com.baidu.jmyapp.pushsubscribe;

import com.baidu.commonlib.common.push.JmyPushManager;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.databinding.ActivityPushSubscribeBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.pushsubscribe.bean.SaveCuidConfigResponseBean;
import com.baidu.jmyapp.widget.SettingItemView;

class SaveCuidConfigCallback extends BaseMVVMActivity<CuidConfigViewModel, ActivityPushSubscribeBinding>.ActivityCallback<SaveCuidConfigResponseBean> {

    final PushSubscribeActivity activity;

    SaveCuidConfigCallback(PushSubscribeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaveCuidConfigResponseBean response) {
        // Stops when the response is null or no toggles are mapped, leaving back-launch as it was.
        if (response == null || activity.settingItemViews == null || activity.settingItemViews.size() == 0) {
            return;
        }


        boolean hasEnabledConfig = false;

        for (SettingItemView itemView : activity.settingItemViews.values()) {
            // One checked toggle is enough, so the loop stops at the first.
            if (itemView.isToggleChecked()) {
                hasEnabledConfig = true;
                break;
            }
        }

        boolean enable = Utils.checkNotifySetting() || hasEnabledConfig;

        JmyPushManager.enablePushBackLaunch(activity, enable);
    }
}
