/*
 * Decides whether a new-feature hint should appear by looking up a per-feature flag in the
 * "newFunctionFlag" preferences, keyed by the feature number as a string. shouldShow returns true
 * until setClicked stores "true" for that key. The two-argument form additionally requires the app
 * version name to start with the given prefix. All three methods take their context from the
 * DataManager singleton.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;

/**
 * 判断功能是否显示小卡片
 */
public class NewFunctionFlagUtils {

    /**
     * 判断功能是否显示小卡片
     *
     * @param functionFlag   功能标致,用于确定哪个功能要显示/点击
     * @param versionPrefxe  显示的版本号的前缀,主要是用于发现新功能在那几个版本号前缀上要显示/点击
     */
    public static boolean shouldShow(int functionFlag, String versionPrefxe) {
        Context context = DataManager.getInstance().getContext();
        String versionName = ConfigEnvironAttributes.getAppVersionName(context);
        // Example: version "5.2.1" with prefix "5.2" passes and the stored flag decides; with
        // prefix "5.3" the result is false whether or not the feature was clicked. A null prefix
        // makes startsWith throw a NullPointerException.
        if (!TextUtils.isEmpty(versionName) && versionName.startsWith(versionPrefxe)) {
            //没有设置过
            String isClicked = SharedPreferenceUtils.getSharedPreferencesValue(context, "newFunctionFlag",
                    String.valueOf(functionFlag));
            // Any stored value other than "true", compared ignoring case, counts as not yet
            // clicked.
            if(TextUtils.isEmpty(isClicked) || !"true".equalsIgnoreCase(isClicked)){
                return true;
            }
        }

        return false;
    }

    /**
     * 判断功能是否显示小卡片
     *
     * @param functionFlag 功能标致,用于确定哪个功能要显示/点击
     */
    public static boolean shouldShow(int functionFlag) {
        Context context = DataManager.getInstance().getContext();
        String isClicked = SharedPreferenceUtils.getSharedPreferencesValue(context, "newFunctionFlag",
                String.valueOf(functionFlag));
        if(TextUtils.isEmpty(isClicked) || !"true".equalsIgnoreCase(isClicked)){
            return true;
        }
        return false;
    }

    /**
     * 设置功能被点击过
     *
     * @param functionFlag 功能标致,用于确定哪个功能要显示/点击
     */
    public static void setClicked(int functionFlag) {
        Context context = DataManager.getInstance().getContext();
        SharedPreferenceUtils.saveSharedPreferencesValue(context, "newFunctionFlag", String.valueOf(functionFlag),
                "true");
    }

}
