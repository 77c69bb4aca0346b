/*
 * Runs one update check end to end. It decides whether to check now, fetches update info, then
 * hands off to install, dialog and download steps through strategy objects that each call back
 * into this class. The callbacks either move the flow on or end it with
 * AppUpdateCenter.finishUpdate and a result code, which also clears the center's busy flag. A
 * private preferences file stores the last check time and the latest version's code, name and
 * force flag, so a pending forced update skips the auto-check interval. The appUpdateInfo field,
 * set when info arrives, is shared by the later callbacks.
 */
package com.baidu.commonlib.common.update.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.update.appupdate.base.BaseTool;
import com.baidu.commonlib.common.update.appupdate.base.DialogBuilder;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.IAppController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogController;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationRes;
import com.baidu.commonlib.common.update.appupdate.strategy.download.DownloadApkStrategyFactory;
import com.baidu.commonlib.common.update.appupdate.strategy.download.IDownloadApkStrategy;
import com.baidu.commonlib.common.update.appupdate.strategy.info.GetUpdateInfoStrategyFactory;
import com.baidu.commonlib.common.update.appupdate.strategy.info.IGetUpdateInfoStrategy;
import com.baidu.commonlib.common.update.appupdate.strategy.install.IInstallApkStrategy;
import com.baidu.commonlib.common.update.appupdate.strategy.install.InstallApkStrategyFactory;
import com.baidu.commonlib.util.Utils;

/**
 * Created by UpdateStrategyFactory for each AppUpdateCenter.update call; it is registered as the
 * callback for all three sub-strategies.
 */
class DefaultUpdateStrategy implements IUpdateStrategy, IGetUpdateInfoStrategy.IGetUpdateInfoCallback,
        IInstallApkStrategy.IInstallApkCallback, IDownloadApkStrategy.IDownloadApkCallback {

    // minimum interval between automatic checks (seven days)
    private static final long    DAY                              = 7 * 24 * 60 * 60 *
            1000L;
    /**
     * These strings name entries in the stored preferences; changing one makes values saved under
     * the old name unreachable.
     */
    private static final String  KEY_UPDATE_LAST_UPDATE_CHECK_TIME ="update_last_check_time";
    private static final String  SP_NAME                           ="update";
    private static final String  KEY_UPDATE_LATEST_VERSION_NAME    ="update_latest_version_name";
    private static final String  KEY_UPDATE_LATEST_VERSION_CODE    ="update_latest_version_code";
    private static final String  KEY_UPDATE_LATEST_FORCE           ="update_latset_force";
    private IGetUpdateInfoStrategy    getUpdateInfoStrategy;
    private IInstallApkStrategy       installApkStrategy;
    private IDownloadApkStrategy      downloadApkStrategy;
    private Context                   context;
    private IAppController            appController;
    private INotificationRes          notiRes;
    private IDialogController         dialogController;
    private SharedPreferences         sp;
    private int                       updateCheckType;
    private boolean                   showToast;
    /**
     * Set in onGetUpdateInfoFinish on success and read by the install, dialog and download steps
     * that follow; it is null until then.
     */
    private AppUpdateInfo appUpdateInfo;

    public DefaultUpdateStrategy(AppUpdateConfiguration config) {
        this.context = config.context;
        this.appController = config.appController;
        this.notiRes = config.notiRes;
        // The same named file is used by every instance, so stored state outlives each strategy
        // and the process.
        this.sp = context.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        this.updateCheckType = config.updateCheckType;
        this.dialogController = config.dialogController;
        // All three sub-strategies are built from the same configuration and report back to this
        // object.
        this.getUpdateInfoStrategy = GetUpdateInfoStrategyFactory.getUpdateInfoStratage("",
                config);
        this.downloadApkStrategy = DownloadApkStrategyFactory.getDownloadApkStratage("",
                config);
        this.installApkStrategy = InstallApkStrategyFactory.getInstallApkStratage("",
                config);

    }

    /**
     * Compares the candidate version, stored or fetched, by code when updateCheckType is 1 and by
     * name when it is 2. With any other type the result stays true.
     */
    private boolean checkIsNewVersion(String currVersionName, int currVersionCode) {
        boolean isNewVersion = true;
        switch (updateCheckType) {
            case 1:
                int newVersionCode = currVersionCode;
                isNewVersion = BaseTool.checkIsNewVersion(context, newVersionCode);
                break;
            case 2:
                String newVersionName = currVersionName;
                isNewVersion = BaseTool.checkIsNewVersion(context, newVersionName);
                break;
        }
        return isNewVersion;
    }

    @Override
    public void onDownloadApkFinish(int errorCode) {
        // Download success hands the same appUpdateInfo to the install strategy, which reports
        // back through onInstallApkFinish; the other codes end the flow.
        switch (errorCode) {
            case 1:
                installApkStrategy.installApk(appUpdateInfo, this);
                break;
            case 2:
                AppUpdateCenter.getInstance().finishUpdate(201);
                break;
            case 3:
                AppUpdateCenter.getInstance().finishUpdate(202);
                break;
            default:
                AppUpdateCenter.getInstance().finishUpdate(3);
        }
    }

    @Override
    public void onGetUpdateInfoFinish(int resultCode, AppUpdateInfo updateInfo) {
        switch (resultCode) {
            case 1:
                this.appUpdateInfo = updateInfo;
                // Persisting the check time, force flag and version lets the next update call
                // decide without a fetch whether a forced update is still pending.
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(KEY_UPDATE_LAST_UPDATE_CHECK_TIME, System.currentTimeMillis());
                editor.putBoolean(KEY_UPDATE_LATEST_FORCE, appUpdateInfo.versionInfo.isForce);
                editor.putInt(KEY_UPDATE_LATEST_VERSION_CODE, appUpdateInfo.versionInfo
                        .versionCode);
                editor.putString(KEY_UPDATE_LATEST_VERSION_NAME, appUpdateInfo.versionInfo
                        .versionName);
                // commit writes synchronously, so the values are stored before the install step
                // starts.
                editor.commit();
                // Install is tried first; its callback decides whether the dialog and download are
                // needed.
                installApkStrategy.installApk(appUpdateInfo, this);
                break;
            case 2:
                if (showToast) {
                    Utils.showToast(context, context.getString(R.string.sdk_appupdate_no_update_tip));
                }
                // A no-update answer restarts the auto-check interval, but a network error does
                // not, so the next automatic call fetches again.
                sp.edit().putLong(KEY_UPDATE_LAST_UPDATE_CHECK_TIME, System.currentTimeMillis())
                        .commit();
                AppUpdateCenter.getInstance().finishUpdate(101);
                break;
            case 3:
                if (showToast) {
                    Utils.showToast(context, context.getString(R.string.sdk_appupdate_net_error_tip));
                }
                AppUpdateCenter.getInstance().finishUpdate(102);
                break;
            default:
                AppUpdateCenter.getInstance().finishUpdate(3);
        }
    }

    @Override
    public void onInstallApkFinish(int errorCode) {
        switch (errorCode) {
            case 1:
                AppUpdateCenter.getInstance().finishUpdate(301);
                break;
            case 2:
                // A forced update reports 6 instead of 302, letting the listener tell the two
                // cases apart.
                if (appUpdateInfo.versionInfo.isForce) {
                    AppUpdateCenter.getInstance().finishUpdate(6);
                } else {
                    AppUpdateCenter.getInstance().finishUpdate(302);
                }
                break;
            case 3:
                // This case is the path to the dialog and download. Without an appController there
                // is no source for an Activity, so the flow ends with 4.
                if (appController != null) {
                    showUpdateInfoDialog(appUpdateInfo);
                } else {
                    AppUpdateCenter.getInstance().finishUpdate(4);
                }
                break;
            case 4:
                AppUpdateCenter.getInstance().finishUpdate(4);
                break;
            case 5:
                AppUpdateCenter.getInstance().finishUpdate(5);
                break;
            default:
                AppUpdateCenter.getInstance().finishUpdate(3);
        }
    }

    @Override
    public void update(boolean isAutoCheck, boolean isShowToast) {
        // The forced-update test runs before the interval test, so a stored forced newer version
        // is not held back by the automatic-check wait.
        boolean isForceCheck = false;
        // With nothing stored, the force flag reads false, so on a first run the forced path is
        // skipped.
        boolean latsetForce = sp.getBoolean(KEY_UPDATE_LATEST_FORCE, isForceCheck);
        int latestVersionCode = sp.getInt(KEY_UPDATE_LATEST_VERSION_CODE, 0);
        boolean isNewVersion = checkIsNewVersion(sp.getString(KEY_UPDATE_LATEST_VERSION_NAME,
                "0"), latestVersionCode);
        // Example: stored code 120, force true, type 1. If BaseTool.checkIsNewVersion(context,
        // 120) returns true, the center is marked busy and info is fetched at once, even for an
        // automatic call inside the interval.
        if (isNewVersion && latsetForce) {
            AppUpdateCenter.getInstance().startUpdate();
            getUpdateInfoStrategy.getUpdateInfo(this);
            return;
        }

        long currentTime = System.currentTimeMillis();
        long lastCheckTime = sp.getLong(KEY_UPDATE_LAST_UPDATE_CHECK_TIME, 0);
        // Example: last check on day 0, automatic call on day 6. The difference is under DAY, so
        // the flow finishes with 2 without fetching. With no stored time the default 0 makes the
        // difference exceed DAY, and a manual call skips this test entirely.
        if (isAutoCheck && currentTime - lastCheckTime <= DAY) {
            AppUpdateCenter.getInstance().finishUpdate(2);
            return;
        }
        this.showToast = isShowToast;
        // Marks the center busy before the fetch, so overlapping update calls hit the throttle in
        // AppUpdateCenter.
        AppUpdateCenter.getInstance().startUpdate();
        getUpdateInfoStrategy.getUpdateInfo(this);
    }

    private void showUpdateInfoDialog(final AppUpdateInfo appUpdateInfo) {
        // The dialog needs an Activity from the app controller; if none is available the flow ends
        // with 4.
        Activity context = appController.getDialogActivity();
        if (context == null) {
            AppUpdateCenter.getInstance().finishUpdate(4);
            return;
        }
        // Re-checks the fetched version, so a server answer that is not newer ends with the same
        // 101 as an explicit no-update reply.
        boolean hasNewVersion = checkIsNewVersion(appUpdateInfo.versionInfo.versionName,
                appUpdateInfo.versionInfo.versionCode);
        if (!hasNewVersion) {
            if (showToast) {
                Utils.showToast(this.context, this.context.getString(R.string.sdk_appupdate_no_update_tip));
            }
            AppUpdateCenter.getInstance().finishUpdate(101);
        } else {
            int dialogCallbackId = 0;
            int     latestNoftycatonVersionCode = appUpdateInfo.versionInfo.versionCode;
            String latestNoftycatonVersionName = appUpdateInfo.versionInfo
                    .versionName;
            boolean isForce                    = appUpdateInfo.versionInfo.isForce;
            // Without a dialogController the id stays 0 and the built-in dialog is shown.
            if (this.dialogController != null) {
                dialogCallbackId = dialogController.showUpdateDialog(
                        latestNoftycatonVersionCode,
                        latestNoftycatonVersionName,
                        isForce);
            }
            // 0: show the built-in dialog, 1: download immediately, otherwise give up
            if (dialogCallbackId == 0) {
                DialogBuilder builder = new DialogBuilder(context);
                builder.setMessage(appUpdateInfo.versionInfo.description);
                builder.setIsShowTitle(false);
                builder.setContentTextColor(R.color.color_ff000000);
                builder.setNegativeButtonTextColor(R.color.color_ff7053D8);
                builder.setNegativeButton(this.context.getString(R.string.sdk_appupdate_dialog_btn_download), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the field rather than the parameter; both refer to the same
                        // object, because onInstallApkFinish passes the field in.
                        downloadApkStrategy.downloadApk(DefaultUpdateStrategy.this.appUpdateInfo,
                                DefaultUpdateStrategy.this);
                    }
                });
                // A forced update gets no cancel button, leaving download as the only button
                // shown.
                if (!appUpdateInfo.versionInfo.isForce) {
                    builder.setPositiveButtonTextColor(R.color.color_ff333333);
                    builder.setPositiveButton(this.context.getString(R.string.sdk_appupdate_dialog_btn_cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (appUpdateInfo.versionInfo.isForce && appController != null) {
                                        AppUpdateCenter.getInstance().finishUpdate(6);
                                        appController.closeApp();
                                    } else {
                                        AppUpdateCenter.getInstance().finishUpdate(1);
                                    }

                                }
                            });

                }
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        AppUpdateCenter.getInstance().finishUpdate(1);
                    }
                });
                builder.setCancelable(false);
                builder.show();
            } else if (dialogCallbackId == 1) {
                // The controller chose an immediate download; its result returns through
                // onDownloadApkFinish.
                downloadApkStrategy.downloadApk(appUpdateInfo, DefaultUpdateStrategy.this);
            } else if (dialogCallbackId == 2) {
                AppUpdateCenter.getInstance().finishUpdate(5);
            } else {
                AppUpdateCenter.getInstance().finishUpdate(5);
            }
        }
    }

}
