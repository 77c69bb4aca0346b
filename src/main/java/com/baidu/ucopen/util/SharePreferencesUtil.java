/*
 * Reads and writes strings in one private preferences file, opened by name on each call.
 */
package com.baidu.ucopen.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the UC SDK's private preferences file.
 */
public class SharePreferencesUtil {

    private static final String FILE_NAME = "ucopen_sdk";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, but getString sees the new value at once.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
