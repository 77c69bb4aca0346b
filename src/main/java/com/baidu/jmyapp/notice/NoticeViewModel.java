/*
 * Sends the notice detail request and picks one of two backend services by a flag kept in MMKV.
 * The request bundle holds the JSON params and a service path. RequestParamsEncoder encodes the
 * bundle for the matching common API call, and fetchWithCallback delivers the result to the
 * caller's callback.
 */
package com.baidu.jmyapp.notice;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.notice.bean.ShopNoticeDetailParamsBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class NoticeViewModel extends RequestManager {

    private MMKV mmkv;
    private int smallFlowTag;

    public NoticeViewModel() {
        super();
        mmkv = MMKV.defaultMMKV();
        this.smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
    }

    public <T> void loadNoticeDetail(ApiCallbacks.ResponseCallback<T> callback, String shopNoticeId) {
        Bundle bundle = new Bundle();
        ShopNoticeDetailParamsBean paramsBean = new ShopNoticeDetailParamsBean(shopNoticeId);
        bundle.putString("params", new Gson().toJson(paramsBean));
        // The flag is read again on every call, so a value stored after construction applies to
        // the next request. A value of 0, which is also the default when unset, selects the
        // litchi-b path; any other value selects store-plat.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            bundle.putString("path", "litchi-b/GET/LitchiShopNoticeService/getShopNoticeDetail");
            fetchWithCallback(getCommonApi().getShopNoticeDetail(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-plat/GET/StoreNoticeService/getNoticeDetail");
            fetchWithCallback(getCommonApi().getNoticeDetail(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

}
