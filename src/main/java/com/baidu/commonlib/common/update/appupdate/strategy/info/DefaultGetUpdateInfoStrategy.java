/*
 * Fetches update information for the app from a remote update service and reports it through
 * IGetUpdateInfoCallback. getUpdateInfo stores the callback and the user id in fields, then starts
 * GetUpdateInfoTask. The task builds a JSON request from the configuration, posts it, parses the
 * returned "updateInfo" object into AppUpdateInfo and saves that raw JSON in the "update"
 * preferences. When the network is unavailable or a step fails, the task falls back to the last
 * saved JSON, parsed the same way. onPostExecute turns the result into a has-update or no-update
 * status on the main thread.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.update.appupdate.base.BaseTool;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateErrorInfo;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.IAppController;
import com.baidu.commonlib.net.FcHttpConnection;
import com.baidu.jmyapp.network.UrlConstants;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.commonlib.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新管理类，负责检查升级信息
 */
class DefaultGetUpdateInfoStrategy implements IGetUpdateInfoStrategy {


    private Context context;

    private int productId;

    private String appKey;

    private String channel;

    private long ucid = 0;

    private boolean updateVersionCode;

    private SharedPreferences sp;

    private IGetUpdateInfoCallback getUpdateInfoCallback;

    private Map<String, String> filterMap;

    private IAppController appController;

    private static final String SP_NAME = "update";

    public static final String KEY_LAST_UPDATE_CHECK_TIME = "last_update_check_time";

    private static final String KEY_PREFERENCE_UPDATE_INFO = "update_info";

    /**
     * Chosen when the instance is created, so a later change to the debug flag does not affect an
     * existing strategy.
     */
    private final String updateUrl = (AppUpdateCenter.getInstance().isDebug()) ?
            "http://update-dev.example/json/updateService/getUpdateInfo" :
            UrlConstants.host("https://update.example/json/updateService/getUpdateInfo");

    public DefaultGetUpdateInfoStrategy(AppUpdateConfiguration configuration) {
        context = configuration.context;
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        channel = configuration.channel;
        productId = configuration.productId;
        appKey = configuration.appKey;
        filterMap = configuration.filterMap;
        appController = configuration.appController;
        // Only check type 1 adds versionCode to the request; any other value sends the version
        // name alone.
        updateVersionCode = configuration.updateCheckType == 1;
    }


    @Override
    public void getUpdateInfo(IGetUpdateInfoCallback getUpdateInfoCallback) {
        // Both fields are read later by the background task, so they must be set before it starts;
        // until then ucid stays 0.
        this.getUpdateInfoCallback = getUpdateInfoCallback;
        this.ucid = appController.getUCID();
        getUpdateInfoFromNet();
    }

    private void getUpdateInfoFromNet() {
        // From API 11 the thread pool executor lets this task run alongside other AsyncTasks
        // instead of queuing on the default serial executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new GetUpdateInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new GetUpdateInfoTask().execute();
        }
    }

    private class GetUpdateInfoTask extends AsyncTask<Void, Void, AppUpdateInfo> {

        /**
         * Every failure path returns the cached info parsed up front, so a failed request yields
         * the last saved result, or a fresh AppUpdateInfo when nothing was saved.
         */
        @Override
        protected AppUpdateInfo doInBackground(Void... params) {
            // 读取本地缓存，如果没有网络直接返回本地数据
            AppUpdateInfo cacheInfo = parserResponse(sp.getString(KEY_PREFERENCE_UPDATE_INFO, ""));
            if (!Utils.isNetworkAvailable(context)) {
                return cacheInfo;
            }


            JSONObject responseObject;
            int code;
            try {
                responseObject = MainServerGetter();
                // A missing or non-numeric "status", an unreadable response or a network exception
                // all land in the catch below.
                code = responseObject.getInt("status");
            } catch (Exception ex) {
                ex.printStackTrace();
                // 查询失败，返回本地缓存数据
                return cacheInfo;
            }

            // A non-zero status reads the error code and message, but either way the task returns
            // the cached info.
            if (code != 0) {
                AppUpdateErrorInfo errorInfo = new AppUpdateErrorInfo();
                JSONObject errorObject = null;
                try {
                    errorObject = responseObject.getJSONObject("error");
                    errorInfo.code = errorObject.getInt("code");
                    errorInfo.msg = errorObject.getString("msg");
                    return cacheInfo;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return cacheInfo;
            }

            String updateInfo = "";
            try {
                // A missing "updateInfo" object throws here, so nothing is saved and the cache is
                // returned.
                updateInfo = responseObject.getJSONObject("updateInfo").toString();
                // parserResponse swallows its own JSON errors, so the string is saved even if
                // fields inside it are missing, and the next offline call parses the same partial
                // data.
                AppUpdateInfo info = parserResponse(updateInfo);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(KEY_PREFERENCE_UPDATE_INFO, updateInfo);
                editor.commit();
                return info;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return cacheInfo;
        }

        private JSONObject MainServerGetter() throws Exception {
            byte[] contentByte = getUpdateContent().getBytes("utf-8");
            Map<String, String> params = new HashMap<>();
            params.put("Content-Type", "text/json; charset=utf-8");
            Object objResult = FcHttpConnection.getDataFromNet(0, null, contentByte, updateUrl);
            String result = "";
            // If the result is not a String the cast fails and result stays empty, so new
            // JSONObject("") throws and doInBackground treats it as a failed request.
            try {
                result = (String) objResult;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new JSONObject(result);
        }

        private String getUpdateContent() {
            JSONObject params = new JSONObject();
            try {
                params.put("productID", productId);
                params.put("appKey", appKey);
                params.put("platform", 1);
                if (updateVersionCode) {
                    params.put("versionCode", BaseTool.getCurrentVersionCode(context));
                }
                params.put("versionName", BaseTool.getCurrentVersionName(context));
                JSONObject filterInfo = new JSONObject();
                // filterInfo carries the user id from the app controller and a device identifier
                // under the key "imei".
                filterInfo.put("userid", ucid);
                filterInfo.put("imei", AccountUtils.getUuid(DataManager.getInstance().getContext()));
                if (channel != null) {
                    filterInfo.put("channel", channel);
                }
                // Entries are put after the defaults and channel, so a filterMap key such as
                // "channel" replaces the value set above.
                if (filterMap != null) {
                    for (Map.Entry<String, String> entry : filterMap.entrySet()) {
                        filterInfo.put(entry.getKey(), entry.getValue());
                    }
                }
                params.put("filterInfo", filterInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return params.toString();
        }


        @Override
        protected void onPostExecute(AppUpdateInfo result) {
            if (result == null) {
                getUpdateInfoCallback.onGetUpdateInfoFinish(RESPONSE_CODE_ERROR, null);
                return;
            }

            if (result.hasUpdate) {
                getUpdateInfoCallback.onGetUpdateInfoFinish(RESPONSE_CODE_HAS_UPDATE, result);
            } else {
                getUpdateInfoCallback.onGetUpdateInfoFinish(RESPONSE_CODE_NO_UPDATE, result);
            }
        }
    }

    /**
     * Never returns null: an empty or null string gives a fresh AppUpdateInfo.
     */
    private AppUpdateInfo parserResponse(String response) {
        AppUpdateInfo result = new AppUpdateInfo();
        if (TextUtils.isEmpty(response)) {
            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // hasUpdate is required; if it is absent the catch below returns the object with its
            // defaults.
            result.hasUpdate = jsonObject.getBoolean("hasUpdate");
            // 版本信息
            JSONObject updateVersionInfoObject = jsonObject.optJSONObject("updateVersionInfo");
            // Both nested objects are optional, but every field inside one is required: if
            // versionName parses and description is missing, parsing stops there and leaves
            // isForce and the app info at their defaults.
            if (updateVersionInfoObject != null) {
                result.versionInfo.versionCode = updateVersionInfoObject.getInt("versionCode");
                result.versionInfo.versionName = updateVersionInfoObject.getString("versionName");
                result.versionInfo.description = updateVersionInfoObject.getString("description");
                result.versionInfo.isForce = updateVersionInfoObject.getBoolean("force");
            }

            // 安装包信息
            JSONObject updateAppInfoObject = jsonObject.optJSONObject("updateAppInfo");
            if (updateAppInfoObject != null) {
                result.appInfo.updateUrl = updateAppInfoObject.getString("url");
                result.appInfo.md5 = updateAppInfoObject.getString("checksum");
                result.appInfo.size = updateAppInfoObject.getLong("size");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
