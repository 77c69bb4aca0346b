/*
 * Issues the shop contact requests: contact info, AI phones and inform phones. Each method puts a
 * path and the JSON of a freshly built params bean into a Bundle. RequestParamsEncoder turns the
 * Bundle into the argument of the matching API call, and fetchWithCallback runs that call and
 * reports to the caller's callback.
 */
package com.baidu.jmyapp.shopinfo;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiPaths;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.shopinfo.bean.GetAIPhoneParams;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoParams;
import com.baidu.jmyapp.shopinfo.bean.GetInformPhoneParams;
import com.google.gson.Gson;

/**
 * Requests of the shop contact section: the contact info, the notice phones and the AI phones of
 * the current merchant.
 */
public class ShopContactRepository extends RequestManager {

    /**
     * 获取联系方式
     */
    public <T> void fetchContactInfo(ApiCallbacks.ResponseCallback<T> callback) {
        // The path selects the server method; the params JSON comes from a new bean with no fields
        // set here.
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.PAGANI_CONTACT_INFO);
        bundle.putString("params", new Gson().toJson(new GetContactInfoParams()));
        fetchWithCallback(getCommonApi().getContactInfo(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * 获取AI电话列表; the consult id of the current merchant selects the phones.
     */
    public <T> void getAIPhone(ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", "fengming-b/GET/SolutionProviderService/getPhone");
        bundle.putString("params", new Gson().toJson(new GetAIPhoneParams()));
        fetchWithCallback(getCommonApi().getPhone(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * 获取 问题告知电话配置
     */
    public <T> void getInformPhone(ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.PAGANI_INFORM_PHONE);
        bundle.putString("params", new Gson().toJson(new GetInformPhoneParams()));
        fetchWithCallback(getCommonApi().getInformPhone(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * Issues the same request as getAIPhone and reports to the same callback.
     */
    public <T> void fetchAIPhoneList(ApiCallbacks.ResponseCallback<T> callback) {
        getAIPhone(callback);
    }
}
