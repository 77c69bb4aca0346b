/*
 * Builds the two coupon requests of the verification screen. Each one puts the code in a params
 * bean and serialises it to JSON with Gson. It packs that JSON and an API path into a Bundle,
 * encodes the Bundle, and passes the API call to fetchWithCallback, which delivers the response to
 * the caller's callback.
 */
package com.baidu.jmyapp.coupon;

import android.os.Bundle;

import com.baidu.jmyapp.coupon.bean.QueryCouponDetailParamsBean;
import com.baidu.jmyapp.coupon.bean.UseCouponParamsBean;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiPaths;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.google.gson.Gson;

/**
 * Requests of the coupon verification screen: a code's detail, and using (verifying) the code.
 */
public class CouponViewModel extends RequestManager {

    /**
     * T is inferred from the callback; nothing here checks that it matches the response type.
     */
    public <T> void queryCouponDetail(String code, ApiCallbacks.ResponseCallback<T> callback) {
        QueryCouponDetailParamsBean params = new QueryCouponDetailParamsBean();
        params.code = code;
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.APPLE_REDEEM_DETAIL);
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().queryCouponDetail(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * Same steps as the detail query but with the use path; the code is not checked for null or
     * empty before sending.
     */
    public <T> void useCoupon(String code, ApiCallbacks.ResponseCallback<T> callback) {
        UseCouponParamsBean params = new UseCouponParamsBean();
        params.code = code;
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.APPLE_USE_REDEEM_CODE);
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().useCoupon(RequestParamsEncoder.encode(bundle)), callback);
    }
}
