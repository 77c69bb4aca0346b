/*
 * Shared constants grouped by purpose: integer codes for warning kinds, data sources, home tabs
 * and date ranges; date patterns; string keys for ranges and stored flags; timeouts; remote
 * service and method names; and security-event ids. These are compile-time constants, so classes
 * that use them copy the value in and must be rebuilt to see a change.
 */
package com.baidu.commonlib.common;

public class Constants {

    /**
     * Nine warning kinds written in hex but simply 0 to 8: APP_ALL to APP_CONETENT_UNION are 0–2,
     * WEB_ALL to WEB_CONETENT_UNION are 3–5, then CONETENT_UNION, APP_CODE and WEB_CODE are 6–8.
     */
    public final static int APP_ALL_WARNING = 0x000;
    public final static int APP_WM_WARNING = 0x001;
    public final static int APP_CONETENT_UNION_WARNING = 0x002;
    public final static int WEB_ALL_WARNING = 0x003;
    public final static int WEB_WM_WARNING = 0x004;
    public final static int WEB_CONETENT_UNION_WARNING = 0x005;
    public final static int CONETENT_UNION_WARNING = 0x006;
    public final static int APP_CODE_WARNING = 0x007;
    public final static int WEB_CODE_WARNING = 0x008;

    /**
     * Positions 0 to 3 for the four sources, distinct from the source codes below: FEED is
     * position 1 but code 3, so passing one set where the other is expected selects the wrong
     * source.
     */
    public static final int DATA_CENTER_SOURCE_ALL_INDEX = 0x0000;
    public static final int DATA_CENTER_SOURCE_FEED_INDEX = 0x0001;
    public static final int DATA_CENTER_SOURCE_FC_INDEX = 0x0002;
    public static final int DATA_CENTER_SOURCE_OTHER_INDEX = 0x0003;

    /**
     * Source codes run -1, 3, 4, 255, with gaps and a negative value, so they can't index an array
     * directly.
     */
    public static final int DATA_CENTER_SOURCE_ALL = -1;
    public static final int DATA_CENTER_SOURCE_FEED = 3;
    public static final int DATA_CENTER_SOURCE_FC = 4;
    public static final int DATA_CENTER_SOURCE_OTHER = 255;

    /**
     * Home tab positions 0 to 3; INTENT_TAB_INDEX is the string key tab_index for passing one of
     * them in an intent.
     */
    public static final int HOME_MAIN_TAG = 0;
    public static final int HOME_REPORT_TAG = 1;
    public static final int HOME_MESSAGE_TAG = 2;
    public static final int HOME_ACCOUNT_TAG = 3;
    public static final String INTENT_TAB_INDEX = "tab_index";

    /**
     * Date patterns in SimpleDateFormat letter syntax: FORMATTER_TYPE gives eight digits with no
     * separators and YI_PLAN_FORMATTER_TYPE gives six, both of which sort in date order as plain
     * strings.
     */
    public final static String FORMATTER_TYPE = "yyyyMMdd";
    /**
     * Single M and d drop zero padding, so the first day of the first month prints as the year
     * followed by .1.1, and such strings don't sort in date order.
     */
    public final static String WARNING_FORMATTER_TYPE = "yyyy.M.d";
    public static final String YI_PLAN_FORMATTER_TYPE = "yyyyMM";
    /**
     * HH is the 24-hour clock, so afternoon hours print as 13 to 23.
     */
    public static final String YYYY_MM_DD_MM_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM = "yyyy-MM";
    /**
     * The Chinese characters are literal text after the month and the day, with no zero padding.
     */
    public static final String MM_DD = "M月d日";

    /**
     * The start and end keys come in pairs per range. Each value is its constant name in lower
     * case without the KEY_ prefix and _TYPE suffix. The _CONSTRAST_ keys form a second set of
     * pairs beside the plain ones.
     */
    public static final String KEY_THIS_MONTH_START_DATE_TYPE = "this_month_start_date";
    public static final String KEY_THIS_MONTH_END_DATE_TYPE = "this_month_end_date";
    public static final String KEY_YESTERDAY_START_DATE_CONSTRAST_TYPE = "yesterday_start_date_constrast";
    public static final String KEY_YESTERDAY_END_DATE_CONSTRAST_TYPE = "yesterday_end_date_constrast";
    public static final String KEY_THIS_MONTH_START_DATE_CONSTRAST_TYPE = "this_month_start_date_constrast";
    public static final String KEY_THIS_MONTH_END_DATE_CONSTRAST_TYPE = "this_month_end_date_constrast";
    public static final String KEY_LAST_MONTH_START_DATE_CONSTRAST_TYPE = "last_month_start_date_constrast";
    public static final String KEY_LAST_MONTH_END_DATE_CONSTRAST_TYPE = "last_month_end_date_constrast";
    public static final String KEY_LAST_MONTH_START_DATE_TYPE = "last_month_start_date";
    public static final String KEY_LAST_MONTH_END_DATE_TYPE = "last_month_end_date";
    public static final String KEY_LAST_WEEK_START_DATE_TYPE = "last_week_start_date";
    public static final String KEY_LAST_WEEK_END_DATE_TYPE = "last_week_end_date";
    public static final String KEY_LAST_SENVEN_START_DATE_TYPE = "last_senven_start_date";
    public static final String KEY_LAST_SENVEN_END_DATE_TYPE = "last_senven_end_date";
    /**
     * These four name a whole range rather than one end of it, with the same lower-case naming.
     */
    public static final String KEY_LAST_MONTH_TYPE = "last_month";
    public static final String KEY_LAST_WEEK_TYPE = "last_week";
    public static final String KEY_THIS_MONTH_TYPE = "this_month";
    public static final String KEY_LAST_SENVEN_DATE_TYPE = "last_senven_date";
    public static final String KEY_LAST_WEEK_START_DATE_CONSTRAST_TYPE = "last_week_start_date_constrast";
    public static final String KEY_LAST_WEEK_END_DATE_CONSTRAST_TYPE = "last_week_end_date_constrast";
    public static final String KEY_LAST_SENVEN_START_DATE_CONSTRAST_TYPE = "last_senven_start_date_constrast";
    public static final String KEY_LAST_SENVEN_END_DATE_CONSTRAST_TYPE = "last_senven_end_date_constrast";

    /**
     * 首页tag标记
     */
    public static final String WARNING_TAG = "warning_tag";
    public static final String WARNING_PREFIX_TAG = "warning_prefix_tag";

    /**
     * 首页菜单
     */
    public static final String PLEASE_SELECT_MENU = "选择APP";

    /**
     * 首页tab切换
     */
    public static final String WARNING_TAB_TAG = "warning_tab_tag";

    public static final String TARGET_PAGE_WARNING_REPORT = "target_page_warning_report";

    // 反馈详情页URL
    public static final String FEED_BACK_PAGE_URL_ONLINE = "https://ufosdk.baidu.com/ufosdk/postview/RVDYnlb6cxCIf8J2HYSUuQ%3D%3D/252549";
    // 自动返款协议地址
    public static final String AUTO_REFUND_AGREEMENT_URL = "http://school-kaidian.baidu.com/home/detail?from=3&paramId=10";
    // 自动返款协议本地地址
    public static final String AUTO_REFUND_AGREEMENT_URL_LOCAL = "file:////android_asset/auto_refund.html";
    // 工信部地址
    public static final String GONG_XIN_BU_HOME_URL = "https://beian.miit.gov.cn/#/home";
    // 隐私协议地址
    public static final String SECRET_AGREEMENT_URL = "https://mall-static.cdn.bcebos.com/bmobile/html/jmyds_secret_agreement.html";
    // 使用协议地址
    public static final String USE_AGREEMENT_URL = "https://mall-static.cdn.bcebos.com/bmobile/html/jmyds_use_agreement.html";

    /**
     * Booleans as text for string-valued storage or parameters; comparisons must match this exact
     * lower-case spelling.
     */
    public final static String VALUE_BOOLEAN_TRUE = "true";
    public final static String VALUE_BOOLEAN_FALSE = "false";

    /**
     * 网络请求超时
     */
    public final static int TIME_OUT = 60; // seconds;
    /**
     * Both are milliseconds: 60 * 1000 = 60000, the same span as TIME_OUT's 60, which is in
     * seconds, so pass each only where its unit is expected.
     */
    public final static int CONNECTION_TIME_OUT = 60 * 1000; // mileseconds
    public final static int SOCKET_TIME_OUT = 60 * 1000; // mileseconds

    /**
     * TOKEN, BAIDU_PUSH_API_KEY and BASE_UPDATE_URL below hold key names, not a token, API key or
     * address.
     */
    public static final String TOKEN = "token";

    public static final String BAIDU_PUSH_API_KEY = "baidu_push_api_key";

    public static final String BASE_UPDATE_URL = "BASE_UPDATE_URL";

    public static final int UC_APP_ID = 513;
    public static final int UC_CLIENT_ID = 202;
    public static final int ACCOUNT_TYPE = 10;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The product is computed in int before widening to long,
     * so it fits here, but a span over about 24.8 days written the same way would overflow.
     */
    public static final long MIGRATE_TIPS_INTERVAL = 24 * 60 * 60 * 1000; // 1天

    public static final String ACCOUNT_TYPE_PASS = "account_type_pass";
    public static final String ACCOUNT_TYPE_UC = "account_type_uc";
    public static final String ACCOUNT_TYPE_NONE ="account_type_none";

    //用户已读消息类型：0普通
    public static final String SYSTEM_MSG_TYPE_ORDINARY = "0";

    public static final String WOLF_KEY = "wolf_key";
    /**
     * public key
     */
    public final static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEaGiNWcGqO70VOHJc7k7hRXNBmi/rIMx7JiS/tZfS+eXNo3RTiaOn9jlpNs5tbhjvobFytuBdWvaKFdi1nZ2n/Z9ASPNKJKx43DbTnx4o8NTaSttkthc3xaqDLNQ6WXosEeSwpCvzmSKnjy+R63YZY0GN9cuAq6TOdpWRPhxvBQIDAQAB";

    public static final String JMY_SUBURL = "";

    /**
     * Service path and method names; given to RequestDrWithMethod as api/V1 and initShop, they
     * join to api/V1/initShop in getHeartServiceMethodsName.
     */
    public static final String JMY_V1_SERVICE_NAME = "api/V1";

    public static final String GET_SHOP_SERVICE_INFO_METHOD_NAME = "getShopServiceInfo";

    public static final String UPDATE_SERVICE_STATUS_METHOD_NAME = "updateServiceStatus";

    public static final String INIT_SHOP_METHOD_NAME = "initShop";

    public static final String GET_SERVICE_STATUS_METHOD_NAME = "getServiceStatus";

    public static final String GET_SESSION_LIST_METHOD_NAME = "getSessionList";

    public static final String SET_SERVICE_CUID_SWITCH_NAME = "setServiceCuidSwitch";

    public static final String GET_CONSULT_STATISTIC_INFO_NAME = "getConsultStatisticInfo";

    public static final String LEAVE_SESSION_NAME = "leaveSession";

    /**
     * Range type codes 1 to 7; with YESTERDAY_TYPE 0 and TODAY_TYPE -1 all nine values are
     * distinct, so one int field can hold any of them.
     */
    public static final int LAST_7_TYPE = 1;
    public static final int LAST_WEEK_TYPE = 2;
    public static final int LAST_MONTH_TYPE = 3;
    public static final int THIS_MONTH_TYPE = 4;
    public static final int LAST_14_TYPE = 5;
    public static final int LAST_30_TYPE = 6;
    public static final int THIS_MONTH_BEFORE_TODAY_TYPE = 7;

    public static final int YESTERDAY_TYPE = 0;
    public static final int TODAY_TYPE = -1;

    /**
     * Same text as RequestDrWithNoMethod's header and body keys, plus tracker.
     */
    public static final String REQUEST_HEADER_PARAM = "header";
    public static final String REQUEST_BODY_PARAM = "body";
    public static final String REQUEST_TRACKER_PARAM = "tracker";
    public static final int MAX_MSG_SIZE = 4096;
    /**
     * Each value is its own constant name, a lookup key rather than an address.
     */
    public static final String LARK_API_BASE_URL = "LARK_API_BASE_URL";
    public static final String QUARK_API_BASE_URL = "QUARK_API_BASE_URL";

    public static final int ACTION_DOLOGIN = 1;

    public static final int FIRST_POSITION_FRAGMENT = 0;
    public static final int SECONED_POSITION_FRAGMENT = 1;

    public static final int SECURITY_SDK_APP_START_EVENTID = 2000;//APP启动
    public static final int SECURITY_SDK_APP_LOGIN_EVENTID = 2002;//APP登录
    public static final int SECURITY_SDK_APP_LOGINOUT_EVENTID = 2003;//APP退出
    public static final int SECURITY_SDK_APP_CHANGE_ACCOUNT_EVENTID = 2010;//更换账号
    public static final int SECURITY_SDK_APP_LOGIN_BY_SCAN_EVENTID = 2012;//扫码登录

    /**
     * DEFAULT and OLD are both 0, so a stored 0 can't tell a not-yet-fetched state from an
     * old-version user; only 1 stands apart.
     */
    public static final int IM_SMALL_FLOW_DEFAULT = 0;//未获取过是否新版本用户 用于刚刚登录时
    public static final int IM_SMALL_FLOW_NEW = 1;//新版本用户
    public static final int IM_SMALL_FLOW_OLD = 0;//是老版本用户
    public static final String IM_SMALL_FLOW_TAG = "im_small_flow_tag";
    public static final String IM_SMALL_FLOW_INIT_DONE = "im_small_flow_init_done";

    /**
     * Same 0/0/1 layout as the IM flags above, with separate keys, so the two flags are stored
     * independently.
     */
    public static final int LOCAL_SMALL_FLOW_DEFAULT = 0;//未获取过是否新版本用户 用于刚刚登录时
    public static final int LOCAL_SMALL_FLOW_NEW = 1;//新版本用户
    public static final int LOCAL_SMALL_FLOW_OLD = 0;//是老版本用户
    public static final String LOCAL_SMALL_FLOW_TAG = "local_small_flow_tag";
    public static final String LOCAL_SMALL_FLOW_INIT_DONE = "local_small_flow_init_done";
}
