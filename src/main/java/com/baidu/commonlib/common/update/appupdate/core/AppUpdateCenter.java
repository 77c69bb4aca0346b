/*
 * Process-wide singleton that holds the update configuration and a busy flag. It starts each check
 * through a strategy built from that configuration. init must run first: update does nothing while
 * config is null, and finishUpdate and getUpdteApk read config directly. The strategy calls
 * startUpdate before fetching update info. When the flow ends it calls finishUpdate with a result
 * code, which notifies the configured listener and clears the busy flag.
 */
package com.baidu.commonlib.common.update.appupdate.core;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.update.appupdate.base.DialogBuilder;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;
import com.baidu.commonlib.common.update.appupdate.manager.IUpdateStrategy;
import com.baidu.commonlib.common.update.appupdate.manager.UpdateStrategyFactory;
import com.baidu.commonlib.common.update.appupdate.strategy.CIAppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.strategy.CIAppUpdateConfiguration;
import com.baidu.commonlib.util.Utils;

import java.io.File;

public class AppUpdateCenter implements CIAppUpdateCenter {

    private static         AppUpdateCenter instance       = new AppUpdateCenter();
    /**
     * Time of the last already-updating reminder, used to throttle repeated update calls while
     * busy.
     */
    private                long           recentCheckTime;
    private                boolean        debug;
    private                boolean        isUpdating;
    private AppUpdateConfiguration config;

    private AppUpdateCenter() {

    }

    public static AppUpdateCenter getInstance() {

        if (instance == null) {
            instance = new AppUpdateCenter();
        }
        return instance;
    }

    public void finishUpdate(int resultCode) {
        if (config.listener != null) {
            config.listener.onUpdateComplete(resultCode);
        }
        isUpdating = false;
    }

    /**
     * Appends the version name and .apk to apkFileDir, so the directory string needs a trailing
     * separator. For example, a directory ending in download/ with version 2.1 gives
     * download/2.1.apk.
     */
    public File getUpdteApk(AppUpdateInfo appUpdateInfo) {
        String path = config.apkFileDir + appUpdateInfo.versionInfo.versionName + ".apk";
        File   file = new File(path);
        return file;
    }

    @Override
    public void init(CIAppUpdateConfiguration config) {
        // Casts to the concrete class, so a configuration not built by
        // AppUpdateConfiguration.Builder throws ClassCastException here.
        this.config = (AppUpdateConfiguration) config;
        DialogBuilder.setDialogStyleProvider(this.config.dialogStyleProvider);
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isUpdating() {
        return isUpdating;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void startUpdate() {
        isUpdating = true;
    }

    @Override
    public void update(boolean isAutoCheck, boolean isShowToast) {

        if (config == null) {
            return;
        }
        // While busy, update never starts a second flow; at most the reminder toast is shown.
        if (isUpdating) {
            // while an update runs, remind the user at most once every five seconds
            if (System.currentTimeMillis() - recentCheckTime < 5000) {
                return;
            }
            if (isShowToast) {
                Utils.showToast(config.context, config.context.getString(R.string
                        .sdk_appupdate_is_updating_tip));
            }
            recentCheckTime = System.currentTimeMillis();
            return;
        }
        // A new strategy is created on every call, so no in-memory strategy state carries over
        // between checks.
        config.showToast = isShowToast;
        IUpdateStrategy updaterStrategy = UpdateStrategyFactory.getUpdateStratage("",
                config);
        updaterStrategy.update(isAutoCheck, isShowToast);
    }


}
