/*
 * Key names under which values are saved and read in SharedPreferences. The value, not the
 * constant name, is the stored key. Changing a value makes data saved under the old text
 * unreachable, and two constants with the same text would read and write the same entry.
 */
package com.baidu.commonlib.common;

public class SharedPreferencesKeysList {

    /**
     * The value is camel case, unlike most keys here, which use snake case.
     */
    public static final String TIP_UNREADMESSAGE_KEY = "tipUnreadMessageKey";

    public static final String MENU_STATUS_REPORT = "menu_status_report";

    public static final String LAST_REFRESH_TIME_KEY = "last_refresh_time_key";
    /**
     * Two separate entries, so writing one leaves the other unchanged.
     */
    public static final String LAST_REFRESH_TIME_FOR_UMBRELLA = "last_refresh_time_for_umbrella";

    public static final String ACCOUNT_KEY = "account_key";
    public static final String PASSWORD_KEY = "password_key";
    public static final String LOGIN_TIP_SWITCH = "login_tip_switch";
    // 存放已登录成功的ucid和username列表的key
    public static final String LOGIN_SUCCESS_UCID_USERNAME_LIST_KEY = "login_success_ucid_username_list";
    // 是否来自登录
    public static final String IS_FROM_LOGIN = "is_from_login";

    // 用户登录UCID
    public static final String UCID_KEY = "ucid_key";
    public static final String UUID_KEY = "uuid_key";
    // 账号体系
    public static final String ACCOUNT_TYPE = "account_type";
    // 功能介绍版本信息记录
    public static final String VERSION_HISTORY = "version_history";

    /**
     * The stored key text is shorter than the constant name, so search by abandon_unforce_time
     * when tracing saved data.
     */
    public static final String APP_UPDATE_ABANDON_UNFORCE_TIME = "abandon_unforce_time";

    // new function for app的红点flag
    public static final String NEW_FUNCTION_FLAG = "newFunctionFlag";

    /**
     * The value carries a union_ prefix that the constant name lacks.
     */
    public static final String AGREE_KEY = "union_agree_key";

    // 账户已绑定语音外呼通知开关
    public static final String VOICE_NOTIFICATION_SWITCH = "voice_notification_switch";

    // 账户设置语音外呼订单通知开关
    public static final String VOICE_NOTIFICATION_ORDER_SWITCH = "voice_notification_order_switch";

    // 账户设置语音外呼售后通知开关
    public static final String VOICE_NOTIFICATION_AFTER_SALE_SWITCH = "voice_notification_after_sale_switch";

    // 账户设置语音外呼商家通知开关
    public static final String VOICE_NOTIFICATION_MERCHANT_SWITCH = "voice_notification_merchant_switch";

    // 账户设置语音外呼评论通知开关
    public static final String VOICE_NOTIFICATION_COMMENT_SWITCH = "voice_notification_comment_switch";

    // 账户设置语音外呼线索通知开关
    public static final String VOICE_NOTIFICATION_CLUE_SWITCH = "voice_notification_clue_switch";

    // 是否被登出
    public static final String ISLOGOUT = "islogout";

    // 检测通知状态
    public static final String NEED_CHECK_NOTIFY_FIRST_TIME = "need_check_notify_first_time";
}
