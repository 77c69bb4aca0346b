package com.baidu.jmyapp.choosemerchant;

import android.os.Bundle;

import com.baidu.jmyapp.choosemerchant.bean.AppInfoListParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.google.gson.Gson;

/**
 * Repository of the merchant choice; HomeViewModel holds one and shares its result live data with
 * it, so its outcomes reach the home screen's observer.
 */
public class ChooseMerchantRepository extends RequestManager {

    /**
     * Every merchant app the account may open (MerchantInfoResponseBean).
     */
    public <T> void getAppInfoList(ApiCallbacks.ResponseCallback<T> callback) {
        // The request is a bundle of the service path and the params as JSON, encoded into one
        // value; the answer, or the failure, goes to the callback.
        Bundle bundle = new Bundle();
        bundle.putString("path", "litchi-b/GET/LitchiAppService/appInfoList");
        bundle.putString("params", new Gson().toJson(new AppInfoListParams()));
        fetchWithCallback(getCommonApi().getAppInfoList(RequestParamsEncoder.encode(bundle)), callback);
    }
}
