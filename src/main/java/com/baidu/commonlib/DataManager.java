/*
 * Keeps process-wide app state in one eagerly created instance: the application context, the
 * signed-in account and a stack of open activities. Account type and session are read from or
 * written to shared preferences on every call, while UCID and user name are cached in fields and
 * loaded from preferences on first use. init must run first, because every preference access
 * passes the stored context. logout clears both the cached fields and the stored values, and
 * startLoginView builds on it. Activities enter and leave the static list through pushActivity and
 * popActivity, and each method that touches the list locks it.
 */
package com.baidu.commonlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.commonlib.common.Constants;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.commonlib.common.update.AppUpdateController;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.utils.JmyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state: the application context, the signed-in account (type, UCID, name, session),
 * the IM service state and the stack of activities in the foreground.
 */
public class DataManager {

    public static final String ACCOUNT_TYPE_UC = "account_type_uc";
    public static final String ACCOUNT_TYPE_PASS = "account_type_pass";
    public static final String ACCOUNT_TYPE_NONE = "account_type_none";

    private static final String KEY_ACCOUNT_TYPE = "account_type_key";
    private static final String KEY_SESSION_ID = "session_id_key";
    private static final String KEY_PASSWORD = "password_key";
    private static final String KEY_MIGRATE_TIPS_TIME = "app_migrate_tips_time_key";
    /** Request code under which a scanned code comes back, with the extra "qrCodeContent". */
    public static final int REQUEST_CODE_QR_CODE = 1001;
    public static final String ACTION_SCAN_QR_CODE = "com.baidu.jmyapp.action.SCAN_QR_CODE";

    private static final DataManager INSTANCE = new DataManager();
    /**
     * Ordered oldest to newest, so the last element is the top activity; the list object is also
     * the lock for every use of it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private Context context;
    /**
     * 0 stands for not loaded; getUCID keeps rereading preferences while the value stays 0.
     */
    private long ucid;
    /**
     * null stands for not loaded, as with ucid.
     */
    private String userName;
    /**
     * Held in memory only; logout leaves it unchanged.
     */
    private String uuid;

    /**
     * Plain public fields; logout resets all of them except startFromPush and connectionTimeout.
     */
    public int serviceStatus;
    public boolean startFromPush;
    public String serviceId;
    public String optServiceId;
    public String shopLogo;
    public int connectionTimeout = 60000;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the static singleton does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getAccountType() {
        String type = SharedPreferenceUtils.getSharedPreferencesValue(context, KEY_ACCOUNT_TYPE);
        // A missing or empty stored value reads as ACCOUNT_TYPE_NONE, so this method never returns
        // null.
        return TextUtils.isEmpty(type) ? ACCOUNT_TYPE_NONE : type;
    }

    public void setAccountType(String accountType) {
        SharedPreferenceUtils.saveSharedPreferencesValue(context, KEY_ACCOUNT_TYPE, accountType);
    }

    public long getUCID() {
        if (ucid == 0) {
            String saved = SharedPreferenceUtils.getSharedPreferencesValue(context, "ucid_key");
            // An absent stored value leaves 0, for example after logout has cleared "ucid_key".
            ucid = TextUtils.isEmpty(saved) ? 0 : Long.parseLong(saved);
        }
        return ucid;
    }

    public void setUCID(long ucid) {
        // Sets only the cached value; "ucid_key" in preferences is not written here.
        this.ucid = ucid;
    }

    public String getUserName() {
        if (userName == null) {
            // This can still be null if nothing is stored, in which case the next call reads
            // preferences again.
            userName = SharedPreferenceUtils.getSharedPreferencesValue(context, "account_key");
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSessionID() {
        // No cache: each call reads preferences, so setSessionID takes effect at once.
        return SharedPreferenceUtils.getSharedPreferencesValue(context, KEY_SESSION_ID);
    }

    public void setSessionID(String sessionId) {
        SharedPreferenceUtils.saveSharedPreferencesValue(context, KEY_SESSION_ID, sessionId);
    }

    public String getPassword() {
        return SharedPreferenceUtils.getSharedPreferencesValue(context, KEY_PASSWORD);
    }

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Called when the user agrees to the privacy terms; the consent itself is stored by the
     * caller under "union_agree_key".
     */
    public void initAgreePrivacy(boolean agree) {
        // Does nothing before init or without consent, so statistics and the update SDK start only
        // when both hold.
        if (agree && context != null) {
            StatWrapper.init(context);
            AppUpdateController.initAppUpdateSDK();
        }
    }

    /**
     * The app-migrate prompt is due for a merchant that this app isolates (JmyUtils.isForceExitBiz:
     * its business has moved to the new app), at most once per MIGRATE_TIPS_INTERVAL; answering
     * true counts as the prompt shown now.
     */
    public boolean isNeedShowAppMigrate() {
        // For a merchant outside the isolated set, the method returns before the stored time is
        // read or written.
        if (!JmyUtils.isForceExitBiz(MerchantManager.getInstance().getCurrentMerchantId())) {
            return false;
        }
        long now = System.currentTimeMillis();
        String shown = SharedPreferenceUtils.getSharedPreferencesValue(context, KEY_MIGRATE_TIPS_TIME);
        // Compares the elapsed time with the interval. If the prompt was shown at 1000 and this
        // runs at 1500, the elapsed time is 500, which returns false whenever the interval exceeds
        // 500. When nothing is stored, the prompt is due.
        if (shown != null && now - Long.parseLong(shown) < Constants.MIGRATE_TIPS_INTERVAL) {
            return false;
        }
        // Storing now before returning true makes any call within the next interval return false,
        // even if the caller then does not show the prompt.
        SharedPreferenceUtils.saveSharedPreferencesValue(context, KEY_MIGRATE_TIPS_TIME, String.valueOf(now));
        return true;
    }

    /**
     * Drops the signed-in account and opens the sign-in choice.
     */
    public void startLoginView() {
        // Clearing first means the sign-in screen starts with no account in memory or in
        // preferences.
        logout();
        Intent intent = new Intent();
        intent.setClassName(context, "com.baidu.jmyapp.activity.ChooseLoginTypeActivity");
        // NEW_TASK is required because the stored context is not an Activity; CLEAR_TASK removes
        // the activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void logout() {
        // Resetting ucid and userName to their not-loaded values makes the getters reread
        // preferences, and the last two lines of this method clear those stored values as well.
        ucid = 0;
        userName = null;
        serviceStatus = 0;
        serviceId = null;
        optServiceId = null;
        shopLogo = null;
        setAccountType(ACCOUNT_TYPE_NONE);
        setSessionID(null);
        SharedPreferenceUtils.saveSharedPreferencesValue(context, "account_key", null);
        SharedPreferenceUtils.saveSharedPreferencesValue(context, "ucid_key", null);
    }

    public void closeApp() {
        synchronized (activities) {
            // Finishes the activities from a copy, so changes to the list while they finish cannot
            // disturb the loop.
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
            // Emptied right away, so getTopActivity returns null even before the finished
            // activities are destroyed.
            activities.clear();
        }
    }

    public void pushActivity(Activity activity) {
        synchronized (activities) {
            // Removing first moves an activity that is already present to the top instead of
            // adding it twice.
            activities.remove(activity);
            activities.add(activity);
        }
    }

    public void popActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    public boolean isTopActivity(Activity activity) {
        // Compares identity with the top activity; a null argument is never the top, even when the
        // list is empty.
        return activity != null && activity == getTopActivity();
    }

    public static Activity getTopActivity() {
        synchronized (activities) {
            // Null when no activity is registered.
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public static boolean hasActivity() {
        synchronized (activities) {
            return !activities.isEmpty();
        }
    }

    /**
     * Asks a code scanner for a code; it comes back to the activity's onActivityResult under
     * {@link #REQUEST_CODE_QR_CODE} with the extra "qrCodeContent".
     */
    public static void getQRCode(Activity activity) {
        try {
            // An implicit intent with the scan action, so any installed app that handles it may
            // answer.
            activity.startActivityForResult(new Intent(ACTION_SCAN_QR_CODE), REQUEST_CODE_QR_CODE);
        } catch (ActivityNotFoundException e) {
            // Shown when no app handles the action, instead of letting the exception escape.
            Utils.showToast(activity, "没有可用的扫码程序");
        }
    }
}
