package com.baidu.jmyapp.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** Whether the system is Android 10 (Q) or later. */
    public static boolean isAndroidQ() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
