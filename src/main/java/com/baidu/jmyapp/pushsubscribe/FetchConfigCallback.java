/*
 * Applies the server's notification settings to the activity after the initial fetch. The DND part
 * sets the switch, the visibility of the time rows, both time labels and the activity's stored
 * times, then attaches the DND switch listener. The per-type part checks each mapped toggle,
 * updates push back-launch, then attaches the per-type save listeners. Listeners are attached only
 * after the fetched state is applied, so filling in the screen does not go through the save paths.
 */
package com.baidu.jmyapp.pushsubscribe;

import android.view.View;

import com.baidu.commonlib.common.push.JmyPushManager;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.databinding.ActivityPushSubscribeBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.pushsubscribe.bean.DndConfig;
import com.baidu.jmyapp.pushsubscribe.bean.GetNewCuidConfigResponseBean;
import com.baidu.jmyapp.widget.SettingItemView;

class FetchConfigCallback extends BaseMVVMActivity<CuidConfigViewModel, ActivityPushSubscribeBinding>.ActivityCallback<GetNewCuidConfigResponseBean> {

    final PushSubscribeActivity activity;

    FetchConfigCallback(PushSubscribeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetNewCuidConfigResponseBean response) {
        if (response == null || response.data == null) {
            return;
        }

        // 先处理免扰配置
        if (response.data.dndConfig != null) {
            DndConfig dndConfig = response.data.dndConfig;

            // Only statuses 1 and 2 are handled; any other value leaves the switch and row
            // visibility as they are, while the times below are still applied.
            if (dndConfig.dndStatus == 2) {
                activity.dndEnabled = false;
                activity.binding.itemsLayout.setVisibility(View.GONE);
                activity.binding.settingEight.setChecked(false);
            }
            if (dndConfig.dndStatus == 1) {
                activity.dndEnabled = true;
                activity.binding.itemsLayout.setVisibility(View.VISIBLE);
                activity.binding.settingEight.setChecked(true);
            }
            activity.binding.sectionText.setText(dndConfig.dndStartTime);
            activity.binding.headerText.setText(dndConfig.dndEndTime);
            activity.dndStartTime = dndConfig.dndStartTime;
            activity.dndEndTime = dndConfig.dndEndTime;

            // 监听勿扰开关
            activity.binding.settingEight.setOnCheckedChangeListener(new DndSwitchListener(this));
        }

        GetNewCuidConfigResponseBean.Config[] configs = response.data.configList;
        if (configs != null && configs.length > 0) {
            boolean hasEnabledConfig = false;

            for (GetNewCuidConfigResponseBean.Config config : configs) {
                // A config type with no mapped view is skipped for display but still counts toward
                // hasEnabledConfig.
                SettingItemView itemView = activity.settingItemViews.get(config.configType);
                if (itemView != null) {
                    itemView.setChecked(config.configStatus == 1);
                }

                if (config.configStatus == 1) {
                    hasEnabledConfig = true;
                }
            }

            // Back-launch is requested when system notifications are on or at least one type is
            // enabled, e.g. notifications off and one status of 1 still gives true.
            boolean enable = Utils.checkNotifySetting() || hasEnabledConfig;
            JmyPushManager.enablePushBackLaunch(activity, enable);

            // 点击对应按钮调保存接口
            activity.bindSwitchListeners(activity.settingItemViews);
        }
    }
}
