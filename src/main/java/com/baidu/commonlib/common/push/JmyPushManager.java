package com.baidu.commonlib.common.push;

import android.content.Context;

import com.baidu.commonlib.util.SharedPreferenceUtils;

/**
 * App-side switches of the push channel.
 */
public class JmyPushManager {

    /**
     * Key of the stored "launch from a push" switch, read with
     * SharedPreferenceUtils.getBooleanSharedPreferencesValue.
     */
    public static final String PUSH_BACK_LAUNCH_KEY = "push_back_launch_enable";

    /**
     * Keeps whether a push may bring the app back to the front. The value is kept on the device,
     * so it outlives the page that set it.
     */
    public static void enablePushBackLaunch(Context context, boolean enable) {
        // Stored as the text "true" or "false", not as a boolean preference.
        SharedPreferenceUtils.saveSharedPreferencesValue(context, PUSH_BACK_LAUNCH_KEY, String.valueOf(enable));
    }
}
