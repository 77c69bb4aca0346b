/*
 * Reacts to the do-not-disturb switch. It records the new state on the activity that owns the
 * callback and shows or hides the time rows. It then sends a full DND config built from the
 * activity's current start and end times.
 */
package com.baidu.jmyapp.pushsubscribe;

import android.view.View;
import android.widget.CompoundButton;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.pushsubscribe.bean.DndConfig;

class DndSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final FetchConfigCallback callback;

    DndSwitchListener(FetchConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.activity.dndEnabled = isChecked;
        if (isChecked) {
            StatWrapper.onEvent(callback.activity, "open_dnd", "消息通知--消息勿扰");
            // 显示时间设置 items
            callback.activity.binding.itemsLayout.setVisibility(View.VISIBLE);
        } else {
            // 隐藏时间设置 items
            callback.activity.binding.itemsLayout.setVisibility(View.GONE);
        }

        DndConfig config = new DndConfig();

        // 1 means on and 2 means off, the same values the fetch callback reads from dndStatus.
        config.dndStatus = isChecked ? 1 : 2;
        config.dndStartTime = callback.activity.dndStartTime;
        config.dndEndTime = callback.activity.dndEndTime;

        callback.activity.saveDndConfig(config);
    }
}
