/*
 * Sends the three rule requests the same way. The service path and the Gson-serialized params go
 * into a Bundle, RequestParamsEncoder encodes it, and fetchWithCallback runs the resulting call
 * and reports to the caller's callback. Reading sends empty base params, while adding and changing
 * send the same param bean under different paths.
 */
package com.baidu.jmyapp.autorefund;

import android.os.Bundle;

import com.baidu.jmyapp.autorefund.bean.UpdateAutoRefundRulesParamsBean;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiPaths;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.google.gson.Gson;

/**
 * Requests of the auto-refund screen: read the shop's rules, add them the first time, change them.
 */
public class AutoRefundViewModel extends RequestManager {

    /**
     * The keys "path" and "params" are the same ones ChooseMerchantRepository puts in its Bundle.
     * A new Gson is made for each call.
     */
    private static Bundle bundle(String path, BaseHairuoParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("params", new Gson().toJson(params));
        return bundle;
    }

    public <T> void selectAutoRefundRules(ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = bundle(ApiPaths.SELECT_AUTO_REFUND_RULES, new BaseHairuoParams());
        fetchWithCallback(getCommonApi().selectAutoRefundRules(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * AutoRefundActivity calls this when it holds no rule for the shop. Once a rule exists, it
     * uses updateAutoRefundRules instead.
     */
    public <T> void addAutoRefundRules(UpdateAutoRefundRulesParamsBean params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = bundle(ApiPaths.APPLE_ADD_AUTO_REFUND_RULES, params);
        fetchWithCallback(getCommonApi().addAutoRefundRules(RequestParamsEncoder.encode(bundle)), callback);
    }

    public <T> void updateAutoRefundRules(UpdateAutoRefundRulesParamsBean params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = bundle(ApiPaths.APPLE_UPDATE_AUTO_REFUND_RULES, params);
        fetchWithCallback(getCommonApi().updateAutoRefundRules(RequestParamsEncoder.encode(bundle)), callback);
    }
}
