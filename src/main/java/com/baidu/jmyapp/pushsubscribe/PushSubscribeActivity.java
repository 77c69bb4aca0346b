/*
 * Settings screen for the selected merchant's push notifications: a do-not-disturb switch with
 * start and end times, nine per-type subscription toggles, and a row that opens the system
 * notification settings. setupViews wires the controls, fills settingItemViews keyed by config
 * type, reads the selected merchant id and starts the fetch; FetchConfigCallback then applies the
 * server state and attaches the switch listeners. The fields dndStartTime, dndEndTime and
 * dndEnabled are shared with FetchConfigCallback and DndSwitchListener, and every DND save sends
 * all three together, so they must stay current. Each toggle change saves only the one type that
 * changed.
 */
package com.baidu.jmyapp.pushsubscribe;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.ActivityPushSubscribeBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.pushsubscribe.bean.CuidConfig;
import com.baidu.jmyapp.pushsubscribe.bean.DndConfig;
import com.baidu.jmyapp.utils.ToastUtils;
import com.baidu.jmyapp.widget.SettingItemView;
import com.baidu.jmyapp.widget.TimePickerDialog;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 新消息通知设置, 消息订阅设置页面
 */
public class PushSubscribeActivity extends BaseJmyActivity<CuidConfigViewModel, ActivityPushSubscribeBinding> {
    /**
     * Set in setupViews before loadConfigs; every request method looks the merchant up by this id
     * and does nothing when no merchant is found.
     */
    private String merchantId;

    // 时间格式化，格式：HH:mm
    private String formatTime(int hour, int minute) {
        // Zero-pads both parts to two digits, e.g. hour 9 and minute 5 give "09:05", which is the
        // form parseTime reads back and the form compared against the stored times.
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * 加载配置
     */
    private void loadConfigs() {
        fetchCuidConfig();
    }

    /**
     * 加载配置
     */
    private void fetchCuidConfig() {
        // Without a merchant no request is sent, so the screen keeps its default texts and no
        // switch listeners are attached.
        MerchantItem item = MerchantManager.getInstance().getMerchant(merchantId);
        if (item == null) {
            return;
        }
        ((PushSubscribeApi) ApiFactory.getApi()).getNewCuidConfig(item.appId, item.subAppId, item.getShopId(), new FetchConfigCallback(this));
    }

    /**
     * 保存免扰配置
     */
    final void saveDndConfig(final DndConfig config) {
        // A missing merchant drops the save silently, even though the caller has already changed
        // the switch or labels.
        MerchantItem item = MerchantManager.getInstance().getMerchant(merchantId);
        if (item == null) {
            return;
        }

        ((PushSubscribeApi) ApiFactory.getApi()).saveDndConfig(item.appId, item.subAppId, item.getShopId(), config, new SaveDndConfigCallback(this));
    }

    /**
     * 保存消息订阅配置
     */
    private void saveCuidConfig(final int configType, final int configStatus) {
        MerchantItem item = MerchantManager.getInstance().getMerchant(merchantId);
        if (item == null) {
            return;
        }

        // The request takes an array, but each call sends only the one type that changed.
        CuidConfig[] configs = new CuidConfig[1];
        configs[0] = new CuidConfig();
        configs[0].configType = configType;
        configs[0].configStatus = configStatus;

        ((PushSubscribeApi) ApiFactory.getApi()).saveCuidConfig(item.appId, item.subAppId, item.getShopId(),
                configs, new SaveCuidConfigCallback(this));
    }

    /**
     * 消息订阅开关监听
     */
    final void bindSwitchListeners(final Map<Integer, SettingItemView> settingItemViews) {
        // Each toggle gets its own listener, and the anonymous class reads this loop pass's entry
        // to know its config type.
        for (Map.Entry<Integer, SettingItemView> entry : settingItemViews.entrySet()) {
            entry.getValue().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The save runs first, so the request goes out whatever the statistics branch
                // below does; 1 is on and 2 is off, as in the DND status.
                int configStatus = isChecked ? 1 : 2;
                saveCuidConfig(entry.getKey(), configStatus);
                // getKey() returns an Integer, and comparing it with an int literal unboxes it, so
                // these tests compare values; keys 1 to 9 each map to an open and a close event,
                // and any other key sends no event.
                if (entry.getKey() == 1 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-order-open", "订单消息开启");
                } else if (entry.getKey() == 1 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-order-close", "订单消息关闭");
                } else if (entry.getKey() == 2 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-capital-open", "账户资金消息开启");
                } else if (entry.getKey() == 2 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-capital-close", "账户资金消息关闭");
                } else if (entry.getKey() == 3 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-commodity-open", "商品消息开启");
                } else if (entry.getKey() == 3 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-commodity-close", "商品消息关闭");
                } else if (entry.getKey() == 4 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-violation-open", "违规消息开启");
                } else if (entry.getKey() == 4 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-violation-close", "违规消息关闭");
                } else if (entry.getKey() == 5 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-function-open", "功能上新消息开启");
                } else if (entry.getKey() == 5 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-function-close", "功能上新消息关闭");
                } else if (entry.getKey() == 6 && isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-afterSale-open", "售后消息开");
                } else if (entry.getKey() == 6 && !isChecked) {
                    StatWrapper.onEvent(PushSubscribeActivity.this,"system-afterSale-close", "售后消息关");
                } else if (entry.getKey() == 7) {
                    String eventId = isChecked ? "system-clue-open" : "system-clue-close";
                    String eventName = isChecked ? "线索消息开" : "线索消息关";
                    StatWrapper.onEvent(PushSubscribeActivity.this, eventId, eventName);
                } else if (entry.getKey() == 8) {
                    String eventId = isChecked ? "system-merchant-open" : "system-merchant-close";
                    String eventName = isChecked ? "店铺消息开" : "店铺消息关";
                    StatWrapper.onEvent(PushSubscribeActivity.this, eventId, eventName);
                } else if (entry.getKey() == 9) {
                    String eventId = isChecked ? "system-comment-open" : "system-comment-close";
                    String eventName = isChecked ? "评价消息开" : "评价消息关";
                    StatWrapper.onEvent(PushSubscribeActivity.this, eventId, eventName);
                }
                }
            });
        }
    }

    /**
     * These defaults hold until a fetch that carries a DND config replaces them; both time pickers
     * start from and validate against these values.
     */
    String dndStartTime = "21:00"; // 默认勿扰开始时间
    String dndEndTime = "10:00";   // 默认勿扰结束时间
    boolean dndEnabled = false; //默认关闭消息勿扰

    /**
     * Built in setupViews before the fetch starts. The fetch callback reads it to apply states,
     * and the save callback reads it to count enabled toggles.
     */
    Map<Integer, SettingItemView> settingItemViews; // 消息配置列表

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the status text refreshes after the user comes back from the
        // system settings opened by the footer row.
        if (Utils.checkNotifySetting()) {
            binding.bottomText.setText("已开启");
            binding.arrowImage.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomText.setText("去开启");
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getTitleBarHeight() {
        return DensityUtil.dip2px(this, 44.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_subscribe_layout;
    }

    @Override
    public String getPageTitle() {
        return "新消息通知设置";
    }

    /**
     * init view
     */
    @Override
    protected void setupViews() {
        // 开启推送设置
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatWrapper.onEvent(PushSubscribeActivity.this,"new_message_settings_open", "新消息通知设置页面开启和关闭消息");
                //点击进入通知设置页面
                Utils.goToNotifySetting(PushSubscribeActivity.this);
            }
        });
        // 设置消息勿扰
        binding.settingEight.setText("设定时间消息勿扰");
        //开始时间
        binding.sectionLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示开始时间选择框
                showTimePicker("选择开始时间", binding.sectionText,
                        dndStartTime, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePickerDialog dialog, int hour, int minute) {
                                // A start equal to the end time is refused: the label, already
                                // updated by showTimePicker, is put back to the stored start and
                                // nothing is saved; e.g. with the end at 10:00, picking 10:00
                                // shows a toast and keeps the old start.
                                String time =formatTime(hour, minute);
                                if (dndEndTime.equals(time)) {
                                    //开始时间不能等于结束时间
                                    ToastUtils.showToastWithIcon(PushSubscribeActivity.this,"开始时间与结束时间不能一致",0);
                                    binding.sectionText.setText(dndStartTime);
                                    return;
                                }
                                // The stored start is updated before the config is built, so the
                                // request carries the new start with the current end and switch
                                // state.
                                dndStartTime = time;
                                // 保存用户新选择的时间
                                DndConfig config = new DndConfig();
                                config.dndStatus = dndEnabled ? 1 : 2;
                                config.dndStartTime = dndStartTime;
                                config.dndEndTime = dndEndTime;
                                // 保存配置
                                saveDndConfig(config);
                            }
                        });
            }
        });
        //结束时间
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示结束时间选择框
                showTimePicker("选择结束时间", binding.headerText,
                        dndEndTime, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePickerDialog dialog, int hour, int minute) {
                                String time =formatTime(hour, minute);
                                // Mirrors the start check: an end equal to the start reverts
                                // headerText to the stored end and skips the save.
                                if (dndStartTime.equals(time)) {
                                    // 结束时间不能等于开始时间
                                    ToastUtils.showToastWithIcon(PushSubscribeActivity.this,"开始时间与结束时间不能一致",0);
                                    binding.headerText.setText(dndEndTime);
                                    return;
                                }
                                dndEndTime = time;
                                // 保存用户新选择的时间
                                DndConfig config = new DndConfig();
                                config.dndStatus = dndEnabled ? 1 : 2;
                                config.dndStartTime = dndStartTime;
                                config.dndEndTime = dndEndTime;
                                // 保存配置
                                saveDndConfig(config);
                            }
                        });
            }
        });

        // items
        settingItemViews = new HashMap<>();

        // 消息订阅配置，key 为配置类型
        settingItemViews.put(1, binding.settingNine); // 订单消息
        settingItemViews.put(9, binding.settingThree); // 评价消息
        settingItemViews.put(2, binding.settingFive); // 账户资金
        settingItemViews.put(3, binding.settingSix); // 商品消息
        settingItemViews.put(4, binding.settingTen); // 违规处罚
        settingItemViews.put(5, binding.settingFour); // 功能上新
        settingItemViews.put(6, binding.settingOne); // 售后管理
        settingItemViews.put(7, binding.settingTwo); // 线索消息
        settingItemViews.put(8, binding.settingSeven); // 店铺消息

        // The labels are set apart from the map; which view holds which type is fixed only by the
        // put calls above.
        binding.settingNine.setText("订单消息");
        binding.settingThree.setText("评价消息");
        binding.settingFive.setText("账户资金");
        binding.settingSix.setText("商品消息");
        binding.settingTen.setText("违规处罚");
        binding.settingFour.setText("功能上新");
        binding.settingOne.setText("售后管理");
        binding.settingTwo.setText("线索消息");
        binding.settingSeven.setText("店铺消息");

        // Read before loadConfigs because the fetch looks the merchant up by this id.
        merchantId = MerchantManager.getInstance().getSelectedMerchantId();

        loadConfigs();
    }

    /**
     * 设置时间文本显示
     */
    private void setTimeText(TextView textView, String time, String placeholder) {
        if (TextUtils.isEmpty(time)) {
            textView.setText(placeholder);
            textView.setTextColor(Color.parseColor("#B8B8B8"));
        } else {
            textView.setText(time);
            textView.setTextColor(Color.parseColor("#1f1f1f"));
        }
    }

    /**
     * 显示时间选择对话框
     */
    private void showTimePicker(String title, final TextView textView, String currentTime, final TimePickerDialog.OnTimeSetListener listener) {
        // 解析当前时间或使用默认时间
        int[] timeParts = parseTime(TextUtils.isEmpty(currentTime) ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()) : currentTime);
        // With no current time, the picker opens at the device's present clock time, which is
        // formatted and then parsed back, e.g. 14:07 gives hour 14 and minute 7.
        int hour = timeParts[0];
        int minute = timeParts[1];

        // This wrapper writes the picked time into the label before it calls the caller's
        // listener, which is why callers revert the label when they refuse a value.
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog timePicker, int selectedHour, int selectedMinute) {
                // 更新UI显示
                String formattedTime = String.format("%02d:%02d", selectedHour, selectedMinute);
                textView.setText(formattedTime);
                // 调用外部回调
                if (listener != null) {
                    listener.onTimeSet(timePicker, selectedHour, selectedMinute);
                }
            }
        });
        // The dialog opens at the parsed time, e.g. "21:00" gives hour 21 and minute 0.
        dialog.setSelectedTime(hour, minute);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * 解析时间字符串为小时和分钟数组
     * @param timeStr 时间字符串，格式为"HH:mm"
     * @return 包含小时和分钟的数组，[0]为小时，[1]为分钟
     */
    public int[] parseTime(String timeStr) {
        int[] result = new int[]{0, 0};
        // Null, empty or colon-less input stays at 00:00; split keeps any parts after a second
        // colon, but only the first two are read.
        if (!TextUtils.isEmpty(timeStr) && timeStr.contains(":")) {
            String[] parts = timeStr.split(":");
            if (parts != null && parts.length >= 2) {
                // The hour is parsed before the minute, so a bad minute keeps the parsed hour:
                // "21:xx" gives [21, 0], while "ab:30" gives [0, 0].
                try {
                    result[0] = Integer.parseInt(parts[0]); // 小时
                    result[1] = Integer.parseInt(parts[1]); // 分钟
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
