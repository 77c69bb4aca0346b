/*
 * Settings for the update flow, gathered by a builder: context, APK download directory, app key,
 * channel, product id, check type, filters, and the app, dialog, notification and completion
 * callbacks. Builder setters only record values. build fills defaults for the download directory
 * and app key, creates that directory, then copies every builder field into a new configuration.
 * The result goes to AppUpdateCenter.init, and DefaultUpdateStrategy reads its fields.
 */
package com.baidu.commonlib.common.update.appupdate.core;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.commonlib.common.update.appupdate.base.BaseTool;
import com.baidu.commonlib.common.update.appupdate.strategy.CIAppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.CIBuilder;
import com.baidu.commonlib.common.update.appupdate.strategy.IAppController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogStyleProvider;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationController;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationRes;
import com.baidu.commonlib.common.update.appupdate.strategy.OnUpdateCompleteListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppUpdateConfiguration implements CIAppUpdateConfiguration {

    /**
     * Key passed to BaseTool.getMetaValue to find the app key when the builder has none.
     */
    public static final String                UPDATE_META_VALUE = "wolf_key";
    public              Context               context;
    /**
     * AppUpdateCenter appends file names to this string directly, so it is expected to end with a
     * separator.
     */
    public              String                apkFileDir;
    public              String                appKey;
    public              String                channel;
    public              int                   productId;
    public              IAppController        appController;
    public              INotificationRes      notiRes;
    /**
     * Holds the builder's own map instance rather than a copy, so filters added to the builder
     * after build also appear here.
     */
    public              Map<String, String>   filterMap;
    /**
     * Kept in the range 1..2 by Builder.setUpdateType; DefaultUpdateStrategy switches on it to
     * choose how versions are compared.
     */
    public              int                   updateCheckType;
    public              IDialogStyleProvider  dialogStyleProvider;
    public              IDialogController     dialogController;
    public              INotificationController notificationController;
    public OnUpdateCompleteListener listener;
    /**
     * Not set by the builder; AppUpdateCenter.update writes it before each check.
     */
    public boolean                  showToast;

    /**
     * Private, so instances come only from Builder.build, after defaults have been filled.
     */
    private AppUpdateConfiguration(Builder builder) {
        this.context = builder.context;
        this.apkFileDir = builder.apkFilePath;
        this.channel = builder.channel;
        this.productId = builder.productId;
        this.appController = builder.appController;
        this.notiRes = builder.notiRes;
        this.filterMap = builder.filterMap;
        this.updateCheckType = builder.updateCheckType;
        this.dialogStyleProvider = builder.dialogStyleProvider;
        this.listener = builder.listener;
        this.dialogController = builder.dialogController;
        this.notificationController = builder.notificationController;
        this.appKey = builder.appKey;
    }

    public static class Builder implements CIBuilder {

        private String                  apkFilePath;
        private Context                 context;
        private String                  channel;
        private int                     productId;
        private IAppController          appController;
        private INotificationRes        notiRes;
        /**
         * Created eagerly so addFilter and addFilterSet work before any other call.
         */
        private Map<String, String>     filterMap         = new HashMap<String, String>();
        /**
         * Stays 1 if setUpdateType is never called.
         */
        private int                     updateCheckType   = 1;
        private IDialogStyleProvider    dialogStyleProvider;
        private OnUpdateCompleteListener        listener;
        private IDialogController       dialogController;
        private INotificationController notificationController;
        private String appKey;

        public Builder(Context context) {
            // Keeps the application context instead of the caller's, so the configuration held by
            // the singleton does not keep an Activity alive.
            this.context = context.getApplicationContext();
        }

        /**
         * Called from build. It fills only the gaps and leaves values the caller set.
         */
        private void initEmptyFieldsWithDefaultValues() {
            File f = null;
            if (this.apkFilePath == null) {
                // The default is a download folder under the app's internal files directory, with
                // a trailing separator so file names can be appended.
                this.apkFilePath = context.getFilesDir().getAbsolutePath() + File.separator +
                        "download" + File.separator;
            }
            f = new File(this.apkFilePath);
            // mkdirs creates any missing parents and leaves an existing directory alone. It runs
            // whether or not the caller supplied the path.
            f.mkdirs();
            // isEmpty treats both null and an empty string as unset, so an explicitly empty key is
            // replaced too.
            if (TextUtils.isEmpty(this.appKey)) {
                this.appKey = BaseTool.getMetaValue(this.context,
                        AppUpdateConfiguration.UPDATE_META_VALUE);
            }
        }

        @Override
        public void addFilter(String key, String value) {
            // A later call with the same key replaces the earlier value.
            filterMap.put(key, value);
        }

        @Override
        public void addFilterSet(Map<String, String> filterMap) {
            // Merges into the existing map, overwriting keys already present; passing a null map
            // throws NullPointerException.
            this.filterMap.putAll(filterMap);
        }

        @Override
        public CIAppUpdateConfiguration build() {
            // Defaults must be applied before the constructor copies fields; otherwise a null path
            // and key would be copied.
            initEmptyFieldsWithDefaultValues();
            AppUpdateConfiguration configuration = new AppUpdateConfiguration(this);
            return configuration;
        }

        @Override
        public void setApkFilePath(String apkFilePath) {
            // Passing null restores the default directory at build time.
            this.apkFilePath = apkFilePath;
        }

        @Override
        public void setAppController(IAppController appController) {
            this.appController = appController;
        }

        @Override
        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        @Override
        public void setChannelKey(String channel) {
            this.channel = channel;
        }

        @Override
        public void setDialogController(IDialogController dialogController) {
            this.dialogController = dialogController;
        }

        @Override
        public void setDialogStyleProvider(IDialogStyleProvider dialogStyleProvider) {
            this.dialogStyleProvider = dialogStyleProvider;
        }

        @Override
        public void setNotificationController(INotificationController notificationController) {
            this.notificationController = notificationController;
        }

        @Override
        public void setNotificationResource(INotificationRes notiRes) {
            this.notiRes = notiRes;
        }

        @Override
        public void setOnUpdateCompleteListener(OnUpdateCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public void setProductId(int productId) {
            this.productId = productId;
        }

        @Override
        public void setUpdateType(int updateCheckType) {
            // only types 1 (version code) and 2 (version name) are accepted
            if (updateCheckType > 0 && updateCheckType < 3) {
                this.updateCheckType = updateCheckType;
            } else {
                this.updateCheckType = 1;
            }
        }
    }

}
