package com.baidu.jmyapp;

import android.app.Application;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.activity.ChooseLoginTypeActivity;
import com.tencent.mmkv.MMKV;

/**
 * The application: hands its context to DataManager and MMKV, and starts the services that need the
 * privacy consent once the user has given it.
 */
public class UmbrellaApplication extends Application {

    private static UmbrellaApplication instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps so that getInstance already works while they run.
        instance = this;
        // MMKV must be initialized before any MMKV instance is opened, so it comes before the
        // other steps.
        MMKV.initialize(this);
        DataManager.getInstance().init(this);
        if (Utils.checkPrivacyAgree(this)) {
            // Without the consent these services stay off until the user agrees.
            DataManager.getInstance().initAgreePrivacy(true);
        }
        // A UC account held from an earlier run needs the UC SDK for its token checks.
        if (DataManager.ACCOUNT_TYPE_UC.equals(DataManager.getInstance().getAccountType())) {
            ChooseLoginTypeActivity.initUcSdk(this);
        }
    }
}
