/*
 * Reads each notification switch from shared preferences, defaulting to on, and shows it on a
 * toggle. Each flip is written back at once as the string "true" or "false". The sound toggle also
 * drives the visibility of the per-kind container. The initial read and its listener set that
 * visibility the same way, so the screen matches the stored value whether it is opened fresh or
 * toggled.
 */
package com.baidu.jmyapp.activity;

import android.view.View;

import com.baidu.commonlib.common.SharedPreferencesKeysList;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.PushVoiceSettingBinding;
import com.baidu.jmyapp.mine.MineViewModelFactory;
import com.baidu.jmyapp.widget.SettingItemView;

/**
 * 通知设置: the message sound switch and one switch per message kind, kept on the device under the
 * voice_notification_* keys that BaiduYunPushMessageReceiver reads (on while never stored).
 */
public class PushSettingActivity extends BaseJmyActivity<MineViewModelFactory, PushVoiceSettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_voice_setting_layout;
    }

    @Override
    public String getPageTitle() {
        return "通知设置";
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setupViews() {
        // The stored value is read once here. After that, the toggle's own checked state drives
        // both the saved value and the container.
        boolean voiceOn = SharedPreferenceUtils.getBooleanSharedPreferencesValue(this,
                SharedPreferencesKeysList.VOICE_NOTIFICATION_SWITCH, true);
        binding.voiceToggle.setChecked(voiceOn);
        // The kinds only matter while the sound is on, so they are shown only then.
        binding.voiceContainer.setVisibility(voiceOn ? View.VISIBLE : View.GONE);
        // The sound value is saved in the same listener that updates the container. This keeps the
        // preference and the visible kinds in step without reloading the screen.
        binding.voiceToggle.setOnCheckedChangeListener((button, isChecked) -> {
            SharedPreferenceUtils.saveSharedPreferencesValue(this,
                    SharedPreferencesKeysList.VOICE_NOTIFICATION_SWITCH, String.valueOf(isChecked));
            binding.voiceContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // The binding field names do not match the kinds they carry: vibrateItem holds clue
        // messages and ringItem holds comments. Go by the text and the key passed to each call,
        // not by the view name.
        setupItem(binding.vibrateItem, "线索消息", SharedPreferencesKeysList.VOICE_NOTIFICATION_CLUE_SWITCH);
        setupItem(binding.voiceSettingItemExtra, "订单消息", SharedPreferencesKeysList.VOICE_NOTIFICATION_ORDER_SWITCH);
        setupItem(binding.ringItem, "评价消息", SharedPreferencesKeysList.VOICE_NOTIFICATION_COMMENT_SWITCH);
        setupItem(binding.voiceItem, "售后管理", SharedPreferencesKeysList.VOICE_NOTIFICATION_AFTER_SALE_SWITCH);
        setupItem(binding.voiceSettingItem, "店铺消息", SharedPreferencesKeysList.VOICE_NOTIFICATION_MERCHANT_SWITCH);
    }

    /**
     * Sets the label, the checked state read under the key with a default of true, and a listener
     * that saves every flip under that same key as a string.
     */
    private void setupItem(SettingItemView item, String text, final String key) {
        item.setText(text);
        item.setChecked(SharedPreferenceUtils.getBooleanSharedPreferencesValue(this, key, true));
        item.setOnCheckedChangeListener((button, isChecked) ->
                SharedPreferenceUtils.saveSharedPreferencesValue(this, key, String.valueOf(isChecked)));
    }
}
