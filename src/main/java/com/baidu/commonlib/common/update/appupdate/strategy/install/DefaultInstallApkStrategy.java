/*
 * Shows an install prompt for a downloaded update APK and starts the system package installer.
 * installApk gets the APK file from AppUpdateCenter and needs an app controller that supplies a
 * dialog Activity. The optional dialog controller then decides whether the built-in dialog appears
 * (0), the installer starts straight away (1) or the UI is forbidden (any other value). Each
 * outcome is reported through IInstallApkCallback, and forced updates close the app after the
 * installer is launched.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.install;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.update.appupdate.base.DialogBuilder;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.IAppController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogController;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationRes;

import java.io.File;

/**
 * 默认安装Apk的策略
 */
class DefaultInstallApkStrategy implements IInstallApkStrategy {

    private Context context;

    private IDialogController dialogController;

    private IAppController appController;

    private INotificationRes notiRes;

    public DefaultInstallApkStrategy(AppUpdateConfiguration configuration) {
        this.context = configuration.context;
        this.notiRes = configuration.notiRes;
        this.appController = configuration.appController;
        this.dialogController = configuration.dialogController;
    }

    @Override
    public void installApk(AppUpdateInfo info, final IInstallApkCallback callback) {
        // A missing or absent file ends here with NO_APK, before any UI check.
        final File fApk = AppUpdateCenter.getInstance().getUpdteApk(info);
        if (fApk == null || !fApk.exists()) {
            callback.onInstallApkFinish(RESPONSE_CODE_NO_APK);
            return;
        }

        int verCode = info.versionInfo.versionCode;
        String verNmae = info.versionInfo.versionName;
        boolean force = info.versionInfo.isForce;

        // Without an app controller there is no Activity to host the dialog, so UI_EXCEPTION is
        // reported; the same happens when it supplies no Activity.
        if (appController == null) {
            callback.onInstallApkFinish(RESPONSE_CODE_UI_EXCEPTION);
            return;
        }

        Activity act = appController.getDialogActivity();
        if (act == null) {
            callback.onInstallApkFinish(RESPONSE_CODE_UI_EXCEPTION);
            return;
        }

        // With no dialog controller the value stays 0, so the built-in dialog is shown.
        int needToShowDialog = 0;
        if (dialogController != null) {
            needToShowDialog = dialogController.showInstallDialog(verCode, verNmae, force);
        }

        if (needToShowDialog == 0) {
            Activity context = act;
            // The dialog is built on the controller's Activity, while strings come from the
            // configuration context.
            final DialogBuilder builder = new DialogBuilder(context);
            // notiRes must be non-null on this path, since the app name is read from it.
            String appName = this.context.getString(notiRes.getAppNameId());
            // A forced update shows a fixed message quoted with the app name instead of the server
            // description.
            if (info.versionInfo.isForce) {
                builder.setMessage("\"" + appName + "\"" + this.context.getString(R.string.sdk_appupdate_install_apk_dialog_content));
            } else {
                builder.setMessage(info.versionInfo.description);
            }
            builder.setTitle(this.context.getString(R.string.sdk_appupdate_update_info_dialog_title) + "\"" + appName + "\"");
            builder.setIsShowTitle(false);
            builder.setContentTextColor(R.color.color_ff000000);
            builder.setNegativeButtonTextColor(R.color.color_ff7053D8);

            // The install action sits in the negative-button slot and reports
            // RESPONSE_CODE_INSTALL before launching the installer.
            builder.setNegativeButton(this.context.getString(R.string.sdk_appupdate_dialog_btn_install), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onInstallApkFinish(RESPONSE_CODE_INSTALL);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    // From Android N a file URI passed to another app throws, so the APK is shared
                    // through the FileProvider with a read grant; the authority string must match
                    // the provider declared in the manifest.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(DefaultInstallApkStrategy.this.context, "com.baidu.jmyapp.fileProvider", fApk);
                        // NEW_TASK is needed because the stored context may not be an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else {
                        uri = Uri.fromFile(fApk);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    DefaultInstallApkStrategy.this.context.startActivity(intent);
                    // For a forced update the app is closed right after the installer is started.
                    if (info.versionInfo.isForce) {
                        appController.closeApp();
                    }
                }
            });

            // Only optional updates get a cancel button; it reports RESPONSE_CODE_CANCEL_INSTALL.
            if (!info.versionInfo.isForce) {
                builder.setPositiveButtonTextColor(R.color.color_ff333333);
                builder.setPositiveButton(this.context.getString(R.string.sdk_appupdate_dialog_btn_cancel), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onInstallApkFinish(RESPONSE_CODE_CANCEL_INSTALL);
                        }
                        if (info.versionInfo.isForce) {
                            if (appController != null) {
                                appController.closeApp();
                            }
                        }
                    }
                });
            }

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.onInstallApkFinish(RESPONSE_CODE_CANCEL_INSTALL);
                }
            });

            builder.setCancelable(false);
            builder.show();
        } else if (needToShowDialog == 1) {
            // 调用回调
            callback.onInstallApkFinish(RESPONSE_CODE_INSTALL);
            // Value 1 skips the dialog and runs the same launch as the install button, using the
            // stored context.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this.context, "com.baidu.jmyapp.fileProvider", fApk);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(fApk);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            this.context.startActivity(intent);
            if (info.versionInfo.isForce) {
                appController.closeApp();
            }
        } else if (needToShowDialog == 2) {
            callback.onInstallApkFinish(RESPONSE_CODE_UI_FORBIDDEN);
        } else {
            callback.onInstallApkFinish(RESPONSE_CODE_UI_FORBIDDEN);
        }
    }
}
