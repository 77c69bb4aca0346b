/*
 * Stand-in for the device id helper com.baidu.android.common.util.DeviceId (a vendor library that
 * is not rebuilt here): the cuid is a random id made on first use and kept in SharedPreferences, so
 * it stays the same for the life of the install.
 */
package com.baidu.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

public final class DeviceId {

    private static final String PREFS = "com.baidu.deviceid";
    private static final String KEY_CUID = "cuid";

    private DeviceId() {
    }

    public static synchronized String getCUID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cuid = prefs.getString(KEY_CUID, null);
        if (cuid == null) {
            cuid = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString(KEY_CUID, cuid).apply();
        }
        return cuid;
    }
}
