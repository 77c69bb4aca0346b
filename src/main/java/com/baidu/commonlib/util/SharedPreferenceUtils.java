/*
 * Stores and reads string values in Android SharedPreferences, passing both the file name and the
 * entry key through MD5Util.getMD5 first, so the stored names differ from the caller's. The
 * three-argument read and write take an explicit file name, and they check their inputs. The
 * two-argument pair derives the file name from the key alone and checks nothing.
 * getBooleanSharedPreferencesValue reads through the two-argument variant. Writes use commit, and
 * both reads turn an absent or empty value into null.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferenceUtils {
    private static final String TAG = "SharedPreferenceUtils";

    /**
     * Only the exact strings "true" or "false", after trimming, give a boolean. Null, empty or any
     * other text such as "TRUE" or "1" yields default_value.
     */
    public static boolean getBooleanSharedPreferencesValue(Context context, String sp_key, boolean default_value) {
        String value = getSharedPreferencesValue(context, sp_key);
        if (TextUtils.isEmpty(value)) {
            return default_value;
        } else {
            value = value.trim();
            if ("true".equals(value)) {
                return true;

            } else if ("false".equals(value)) {
                return false;

            } else {
                return default_value;
            }
        }
    }

    /**
     * Returns null both when an input is missing and when the stored entry is absent or empty, so
     * callers cannot tell these cases apart.
     */
    public static String getSharedPreferencesValue(Context context, String fileName, String key) {
        if (context != null && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            SharedPreferences sp = context.getSharedPreferences(MD5Util.getMD5(fileName), Context.MODE_PRIVATE);
            String value = sp.getString(MD5Util.getMD5(key), "");

            if (TextUtils.isEmpty(value)) {
                value = null;
            }

            LogUtil.E(TAG, "getSharedPreferencesValue = " + value + ", fileName=" + fileName + ", key=" + key);
            return value;

        } else {
            LogUtil.E(TAG, "Wrong input when getSharedPreferencesValue！");
            return null;
        }
    }

    public static void removeSharedPreferencesValue(Context context, String fileName, String key) {
        if (context != null && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
            LogUtil.D(TAG, "removeSharedPreferencesValue: fileName=" + fileName + ", key=" + key);

            fileName = MD5Util.getMD5(fileName);
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            key = MD5Util.getMD5(key);
            try {
                editor.remove(key);
                // commit writes the removal synchronously; a failure here is logged and not
                // rethrown.
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.E(TAG, "removeSharedPreferencesValue error=" + e);
            }

        } else {
            LogUtil.E(TAG, "Wrong input when removeSharedPreferencesValue！");
        }
    }

    public static void saveSharedPreferencesValue(Context context, String fileName, String key, String value) {
        // A null value is rejected with only a log line, so this method cannot clear an entry;
        // removal goes through removeSharedPreferencesValue.
        if (context != null && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key) && value != null) {
            LogUtil.D(TAG, "saveSharedPreferencesValue: fileName=" + fileName + ", key=" + key + ", value=" + value);

            fileName = MD5Util.getMD5(fileName);
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            key = MD5Util.getMD5(key);
            try {
                editor.putString(key, value);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.E(TAG, "save SharedPreferences error=" + e);
            }
            // commit runs even if putString threw, writing whatever the editor holds.
            editor.commit();

        } else {
            LogUtil.E(TAG, "Wrong input when saveSharedPreferencesValue！");
        }
    }

    public static String getSharedPreferencesValue(Context context, String key) {
        // The file name is MD5Util.getMD5(key), and the entry key is that result passed through
        // MD5Util.getMD5 again, so a key maps to its own preferences file. The two-argument save
        // below uses the same derivation. There is no input check, so context must be non-null.
        String fileName = MD5Util.getMD5(key);
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String value = sp.getString(MD5Util.getMD5(fileName), "");
        if ("".equals(value) || value == null) {
            value = null;
        }
        LogUtil.E(TAG, "get value======" + value);
        return value;
    }

    /**
     * Mirrors the two-argument read's file and entry naming, so values saved here are found by it
     * and by getBooleanSharedPreferencesValue; context must be non-null.
     */
    public static void saveSharedPreferencesValue(Context context, String key, String value) {
        String fileName = MD5Util.getMD5(key);
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(MD5Util.getMD5(fileName), value);
        editor.commit();
    }
}
