/*
 * Reads and saves this device's push settings for one shop through the shop host's gateway. Each
 * public method builds the shared params (app, sub-app and shop ids plus this device's cuid) and
 * may add its own payload. It then wraps the JSON with a gateway path into a form body and passes
 * the request to fetchWithCallback. The callback therefore hears back on the main thread, and the
 * view model's result live data, when set, gets the outcome too.
 */
package com.baidu.jmyapp.pushsubscribe;

import android.os.Bundle;

import com.baidu.android.common.util.DeviceId;
import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.pushsubscribe.bean.CuidConfig;
import com.baidu.jmyapp.pushsubscribe.bean.DndConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.FormBody;

/**
 * Reads and saves the push subscriptions and the do-not-disturb time of this device (its cuid) for
 * one shop, through the litchi-b cuid config service.
 */
public class PushSubscribeApi extends RequestManager {

    public <T> void getNewCuidConfig(long appId, long subAppId, long shopId, ApiCallbacks.ResponseCallback<T> callback) {
        JsonObject params = createParams(appId, subAppId, shopId);
        fetchWithCallback(getCommonApi().getNewCuidConfig(
                encode("litchi-b/GET/PlatCuidConfigService/getNewCuidConfig", params)), callback);
    }

    public <T> void saveDndConfig(long appId, long subAppId, long shopId, DndConfig dndConfig, ApiCallbacks.ResponseCallback<T> callback) {
        JsonObject params = createParams(appId, subAppId, shopId);
        // dndConfig goes in as a nested JSON object, not a string, so params.toString() later
        // writes it inline inside the params JSON.
        params.add("dndConfig", new Gson().toJsonTree(dndConfig));
        fetchWithCallback(getCommonApi().saveDndConfig(
                encode("litchi-b/GET/PlatCuidConfigService/saveDndConfig", params)), callback);
    }

    public <T> void saveCuidConfig(long appId, long subAppId, long shopId, CuidConfig[] configs, ApiCallbacks.ResponseCallback<T> callback) {
        JsonObject params = createParams(appId, subAppId, shopId);
        // The array becomes a JSON array of objects, each holding configType and configStatus.
        params.add("configList", new Gson().toJsonTree(configs));
        fetchWithCallback(getCommonApi().saveCuidConfig(
                encode("litchi-b/GET/PlatCuidConfigService/saveCuidConfig", params)), callback);
    }

    /**
     * The common hairuo params, for the given shop and this device's cuid.
     */
    private JsonObject createParams(long appId, long subAppId, long shopId) {
        BaseHairuoParams base = new BaseHairuoParams();
        base.appId = appId;
        base.subAppId = subAppId;
        base.shopId = shopId;
        JsonObject params = new Gson().toJsonTree(base).getAsJsonObject();
        // The cuid is read from DeviceId using the application context held by DataManager.
        params.addProperty("cuid", DeviceId.getCUID(DataManager.getInstance().getContext()));
        return params;
    }

    private FormBody encode(String path, JsonObject params) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        // The whole param set travels as one JSON string under "params". RequestParamsEncoder adds
        // the user and operator ids as separate form fields next to it.
        bundle.putString("params", params.toString());
        return RequestParamsEncoder.encode(bundle);
    }
}
