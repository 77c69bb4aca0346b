/*
 * Builds and sends each data center request, one method per board. Every method serializes a
 * params bean to JSON with Gson and stores it under "params" in a Bundle. It then adds a "path"
 * naming the server service, encodes the bundle with RequestParamsEncoder and passes the matching
 * getCommonApi call to the inherited fetchWithCallback together with the caller's callback. Except
 * for loadExpressOverview, each method first re-reads the stored small-flow flag. A value of 0
 * selects the ecmp-data service, and any other value selects the store-data one.
 */
package com.baidu.jmyapp.datacenter;

import android.os.Bundle;

import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewChartParams;
import com.baidu.jmyapp.datacenter.bean.DsrDetailParams;
import com.baidu.jmyapp.datacenter.bean.DsrOverviewParams;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewChartParams;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewChartParams;
import com.baidu.jmyapp.datacenter.bean.GoodsDetailParams;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewChartParams;
import com.baidu.jmyapp.datacenter.bean.OrderOverviewChartParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class DataCenterRepository extends RequestManager {

    /**
     * Shared store read by every request that chooses between ecmp-data and store-data.
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Read once at construction, with 0 as the default when the key is absent. Each load method
     * re-reads it, so this only seeds the field.
     */
    private int smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);

    ///订单总览--orderOverviewAndPolygonalChart
    public <T> void loadOrderOverview(final String startDate, final String endDate, int type, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        OrderOverviewChartParams orderOverviewChartParams = new OrderOverviewChartParams(startDate, endDate, type);
        // The bundle must hold both "params" and "path" before encode is called, because the
        // encoded bundle is the whole request argument.
        final String requestParams = new Gson().toJson(orderOverviewChartParams);
        paramsBundle.putString("params", requestParams);
        // Re-reading before every request lets a flag stored after this repository was built take
        // effect on the next call. For example, 0 or a missing key gives ecmp-data, while 1 or -1
        // gives store-data.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            // Each branch pairs its path string with the same service's getCommonApi method.
            // Changing one without the other sends the path to a different endpoint method.
            paramsBundle.putString("path", "ecmp-data/GET/EcmpOrderDataService/orderOverviewAndPolygonalChart");
            fetchWithCallback(getCommonApi().getEcmpOrderOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreOrderDataService/orderOverviewAndPolygonalChart");
            fetchWithCallback(getCommonApi().getStoreOrderOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///商品明细--getProductDataDetails
    public <T> void loadGoodsDetail(final String startDate, final String endDate, int page, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        GoodsDetailParams goodsDetailParams = new GoodsDetailParams(startDate, endDate, page);
        final String requestParams = new Gson().toJson(goodsDetailParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpProductDataService/getProductDataDetails");
            fetchWithCallback(getCommonApi().getEcmpProductDetails(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreProductDataService/getProductDataDetails");
            fetchWithCallback(getCommonApi().getStoreProductDetails(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///商品总览--getProductDataOverview
    public <T> void loadGoodsOverview(final String startDate, final String endDate, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        GoodsOverviewChartParams goodsOverviewChartParams = new GoodsOverviewChartParams(startDate, endDate);
        final String requestParams = new Gson().toJson(goodsOverviewChartParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpProductDataService/getProductDataOverview");
            fetchWithCallback(getCommonApi().getEcmpProductOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreProductDataService/getProductDataOverview");
            fetchWithCallback(getCommonApi().getStoreProductOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///DSR详情--getDsrDetail
    public <T> void loadDsrDetail(String startDate, String endDate, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        DsrDetailParams dsrDetailParams = new DsrDetailParams(startDate, endDate);
        final String requestParams = new Gson().toJson(dsrDetailParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpShopDsrDataService/getDsrDetail");
            fetchWithCallback(getCommonApi().getEcmpDsrDetail(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreShopDsrDataService/getDsrDetail");
            fetchWithCallback(getCommonApi().getStoreDsrDetail(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///DSR总览--getDsrOverview
    public <T> void loadDsrOverview(final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        DsrOverviewParams dsrOverviewParams = new DsrOverviewParams();
        final String requestParams = new Gson().toJson(dsrOverviewParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpShopDsrDataService/getDsrOverview");
            fetchWithCallback(getCommonApi().getEcmpDsrOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreShopDsrDataService/getDsrOverview");
            fetchWithCallback(getCommonApi().getStoreDsrOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///商品评价-总览--getEvaluateDataOverview
    public <T> void loadEvaluateOverview(final String startDate, final String endDate, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        EvaluateOverviewChartParams evaluateOverviewChartParams = new EvaluateOverviewChartParams(startDate, endDate);
        final String requestParams = new Gson().toJson(evaluateOverviewChartParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpEvaluateDataService/getEvaluateDataOverview");
            fetchWithCallback(getCommonApi().getEcmpEvaluateOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreEvaluateDataService/getEvaluateDataOverview");
            fetchWithCallback(getCommonApi().getStoreEvaluateOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///售后数据总览--getAfterSalesDataOverview
    public <T> void loadAfterSalesOverview(final String startDate, final String endDate, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        AfterSaleOverviewChartParams afterSaleOverviewChartParams = new AfterSaleOverviewChartParams(startDate, endDate);
        final String requestParams = new Gson().toJson(afterSaleOverviewChartParams);
        paramsBundle.putString("params", requestParams);
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            paramsBundle.putString("path", "ecmp-data/GET/EcmpAfterSalesDataService/getAfterSalesDataOverview");
            fetchWithCallback(getCommonApi().getEcmpAfterSalesOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        } else {
            paramsBundle.putString("path", "store-data/GET/StoreAfterSalesDataService/getAfterSalesDataOverview");
            fetchWithCallback(getCommonApi().getStoreAfterSalesOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
        }
    }

    ///物流总览--getExpressDataOverview
    public <T> void loadExpressOverview(String startDate, String endDate, final ApiCallbacks.ResponseCallback<T> callback) {
        final Bundle paramsBundle = new Bundle();
        ExpressOverviewChartParams expressOverviewChartParams = new ExpressOverviewChartParams(startDate, endDate);
        final String requestParams = new Gson().toJson(expressOverviewChartParams);
        // Here path is stored before params; the order of the two puts does not matter as long as
        // both happen before encoding.
        paramsBundle.putString("path", "ecmp-data/GET/EcmpExpressDataService/getExpressDataOverview");
        paramsBundle.putString("params", requestParams);
        fetchWithCallback(getCommonApi().getEcmpExpressOverview(RequestParamsEncoder.encode(paramsBundle)), callback);
    }

}
