package com.baidu.commonlib.util;

import android.content.Context;

/**
 * Attributes of the running app build.
 */
public class ConfigEnvironAttributes {

    /**
     * The installed version name; empty when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none; callers never get null.
            return name == null ? "" : name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
