/*
 * Contract for installing a downloaded update: installApk takes the update info and reports the
 * outcome through the callback with one of the five codes below.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.install;

import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;

/**
 * 安装Apk的策略。
 */
public interface IInstallApkStrategy {

    //用户点击立即安装
    public static final int RESPONSE_CODE_INSTALL = 1;

    //用户取消此次安装
    public static final int RESPONSE_CODE_CANCEL_INSTALL = 2;

    //没有可用的升级安装包
    public static final int RESPONSE_CODE_NO_APK = 3;

    //内部异常
    public static final int RESPONSE_CODE_UI_EXCEPTION = 4;

    //禁用UI显示
    public static final int RESPONSE_CODE_UI_FORBIDDEN = 5;

    void installApk(AppUpdateInfo info, IInstallApkCallback cb);

    interface IInstallApkCallback {
        void onInstallApkFinish(int status);
    }

}
