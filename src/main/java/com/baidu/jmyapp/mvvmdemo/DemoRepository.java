/*
 * Demo requests built on RequestManager. queryWithBundle sends a Bundle encoded by
 * RequestParamsEncoder to the common API. The two service-status methods send the same fixed
 * request body to the main API, one delivering to a callback and one to a fresh LiveData.
 */
package com.baidu.jmyapp.mvvmdemo;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.commonlib.common.bean.home.GetServiceStatusResponse;
import com.baidu.jmyapp.bean.home.GetServiceStatusRequest;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.mvvm.basebean.ResultWrapper;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestBodyEncoder;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class DemoRepository extends RequestManager {

    public <T> void queryWithBundle(ApiCallbacks.ResponseCallback<T> cb) {
        Bundle bundle = new Bundle();
        bundle.putString("name", "张三");
        bundle.putString("age", "3");

        // Both bundle values are strings, age included, so the encoder receives "3" as text.
        fetchWithCallback(getCommonApi().getDemoData(RequestParamsEncoder.encode(bundle)), cb);
    }

    /**
     * Returns the live data that fetch is given, so observers get this request's
     * ResultWrapper result.
     */
    public MutableLiveData<ResultWrapper<GetServiceStatusResponse>> getServiceStatusLiveData() {
        MutableLiveData<ResultWrapper<GetServiceStatusResponse>> liveData = new MutableLiveData<>();
        GetServiceStatusRequest request = new GetServiceStatusRequest();
        // Fixed shop and service ids, repeated in getServiceStatus below; change both methods
        // together to keep them asking for the same status.
        request.shopId = 25269L;
        request.serviceId = "28234093";
        return fetch(getMainApi().getServiceStatus(RequestBodyEncoder.encode(request)), liveData);
    }

    /**
     * Callback form of getServiceStatusLiveData: same request body, result handed to cb instead of
     * a LiveData.
     */
    public <T> void getServiceStatus(ApiCallbacks.ResponseCallback<T> cb) {
        GetServiceStatusRequest request = new GetServiceStatusRequest();
        request.shopId = 25269L;
        request.serviceId = "28234093";
        fetchWithCallback(getMainApi().getServiceStatus(RequestBodyEncoder.encode(request)), cb);
    }
}
