/*
 * Stand-in for the security SDK's com.baidu.sofire.ac.F (a vendor service that is not rebuilt here).
 * cp(Context) is read as "check permission": whether the app holds the phone-state permission that
 * the SDK needs to read the device's identity; the stats report records it as 1 or 0.
 */
package com.baidu.sofire.ac;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class F {

    private static final F INSTANCE = new F();

    public static F getInstance() {
        return INSTANCE;
    }

    public boolean cp(Context context) {
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
