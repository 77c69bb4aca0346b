/*
 * Sends the shop contact-info save request and keeps a ShopContactRepository on the same result
 * LiveData. saveOrUpdateContactInfo puts a fixed path and the Gson JSON of the params into a
 * Bundle, encodes it with RequestParamsEncoder, and passes the resulting call and the callback to
 * fetchWithCallback.
 */
package com.baidu.jmyapp.shopinfo;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.shopinfo.bean.SaveOrUpdateContactInfoParams;
import com.google.gson.Gson;

import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.network.ApiCallbacks.ResponseCallback;

public class ContactInfoViewModel extends RequestManager {

    public ShopContactRepository lifecycleHelper = new ShopContactRepository();

    @Override
    public void setResultLiveData(MutableLiveData lifecycleOwner) {
        super.setResultLiveData(lifecycleOwner);
        // Forwarding the same instance means this object and lifecycleHelper both hold one shared
        // LiveData instead of separate ones.
        lifecycleHelper.setResultLiveData(lifecycleOwner);
    }

    /**
     * 更新or保存 联系方式
     */
    public <T> void
    saveOrUpdateContactInfo(SaveOrUpdateContactInfoParams params, ResponseCallback<T> callback) {

        Bundle bundle = new Bundle();
        bundle.putString("path", "pagani/GET/PlatShopService/saveOrUpdateContactInfo");
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().saveOrUpdateContactInfo(RequestParamsEncoder.encode(bundle)), callback);
    }
}
