/*
 * Builds and sends the product-management requests. Each method fills a params bean and serializes
 * it with Gson into a Bundle under "params". It then adds a "path" string, encodes the bundle with
 * RequestParamsEncoder, and passes the matching getCommonApi() call to fetchWithCallback, which
 * delivers the result to the caller's callback. Before every request except
 * checkSpuInCouponOrPromotion, the method rereads the integer stored under "local_small_flow_tag"
 * in the default MMKV store. A value of 0 selects the pagani path and API method, and any other
 * value selects the store-b pair. Because the flag is reread each time, a change takes effect on
 * the next request without recreating the repository.
 */
package com.baidu.jmyapp.productmanage;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.productmanage.bean.CancelAuditParams;
import com.baidu.jmyapp.productmanage.bean.CheckSpuInCouponOrPromotionParams;
import com.baidu.jmyapp.productmanage.bean.DeleteProductParams;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListParams;
import com.baidu.jmyapp.productmanage.bean.GetProductListParams;
import com.baidu.jmyapp.productmanage.bean.GetProductListRequest;
import com.baidu.jmyapp.productmanage.bean.GetShopDetailParams;
import com.baidu.jmyapp.productmanage.bean.ModOnlineStatusParams;
import com.baidu.jmyapp.productmanage.bean.UpdateProductApplyShopListParams;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

import java.util.ArrayList;
import java.util.List;

public class ProductRepository extends RequestManager {

    /**
     * Cached copy of the MMKV routing flag. Each routed method overwrites it before branching, so
     * the constructor's read only sets a starting value.
     */
    private int smallFlowTag;
    private MMKV mmkv;

    public ProductRepository() {
        mmkv = MMKV.defaultMMKV();
        // A missing key reads as 0, which selects the pagani endpoints.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
    }

    /**
     * Withdraws a product from audit by spuId. The path is added after params because the flag
     * branch decides which path and API method pair to use.
     */
    public <T> void cancelAudit(String spuId, ApiCallbacks.ResponseCallback<T> callback) {
        CancelAuditParams params = new CancelAuditParams();
        params.spuId = spuId;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        // The flag is reread on every call instead of trusting the cached field, so a newly stored
        // flag applies at once.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/GET/PlatProductService/cancelAudit");
            fetchWithCallback(getCommonApi().cancelAudit(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/cancelAudit");
            fetchWithCallback(getCommonApi().storeCancelAudit(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * Always uses the single coco path, with no flag check. It asks about three fixed promotion
     * kinds, as (promotionType, promotionBizType) pairs: (5, 1), (5, 2) and (7, 2).
     */
    public <T> void checkSpuInCouponOrPromotion(String spuId, ApiCallbacks.ResponseCallback<T> callback) {
        CheckSpuInCouponOrPromotionParams params = new CheckSpuInCouponOrPromotionParams();
        List<CheckSpuInCouponOrPromotionParams.PromotionType> types = new ArrayList<>();
        CheckSpuInCouponOrPromotionParams.PromotionType type1 = new CheckSpuInCouponOrPromotionParams.PromotionType();
        CheckSpuInCouponOrPromotionParams.PromotionType type2 = new CheckSpuInCouponOrPromotionParams.PromotionType();
        CheckSpuInCouponOrPromotionParams.PromotionType type3 = new CheckSpuInCouponOrPromotionParams.PromotionType();
        type1.promotionType = 5;
        type1.promotionBizType = 1;
        type2.promotionType = 5;
        type2.promotionBizType = 2;
        type3.promotionType = 7;
        type3.promotionBizType = 2;
        types.add(type1);
        types.add(type2);
        types.add(type3);
        params.promotionTypes = types;
        params.spuId = spuId;

        Bundle bundle = new Bundle();
        bundle.putString("path", "coco/GET/PromotionBizService/checkSpuInCouponOrPromotion");
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().checkSpuInCouponOrPromotion(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * The pagani path uses DEL while the store-b path uses GET. Each path is paired with its own
     * API method, so a path and its method must be changed together.
     */
    public <T> void deleteProduct(String spuId, ApiCallbacks.ResponseCallback<T> callback) {
        DeleteProductParams params = new DeleteProductParams();
        params.spuId = spuId;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/DEL/PlatProductService/deleteProduct");
            fetchWithCallback(getCommonApi().deleteProduct(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/deleteProduct");
            fetchWithCallback(getCommonApi().storeDeleteProduct(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * Takes an array of spu ids, unlike the single String id of the other methods. The array goes
     * straight into the GetApplyProductShopListParams constructor.
     */
    public <T> void getApplyProductShopList(long[] spuId, ApiCallbacks.ResponseCallback<T> callback) {
        GetApplyProductShopListParams params = new GetApplyProductShopListParams(spuId);

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/GET/PlatShopService/getApplyProductShopList");
            fetchWithCallback(getCommonApi().getApplyProductShopList(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreShopQueryService/getApplyProductShopList");
            fetchWithCallback(getCommonApi().storeGetApplyProductShopList(RequestParamsEncoder.encode(bundle)), callback);
        }

    }

    /**
     * The GetProductListParams constructor converts the caller's request before serialization.
     */
    public <T> void getProductList(GetProductListRequest request, ApiCallbacks.ResponseCallback<T> callback) {
        GetProductListParams params = new GetProductListParams(request);

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/GET/PlatProductService/getProductList");
            fetchWithCallback(getCommonApi().getProductList(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreProductQueryService/getProductList");
            fetchWithCallback(getCommonApi().storeGetProductList(RequestParamsEncoder.encode(bundle)), callback);
        }

    }

    /**
     * Takes no input apart from the callback and serializes a freshly constructed
     * GetShopDetailParams.
     */
    public <T> void getShopDetail(ApiCallbacks.ResponseCallback<T> callback) {
        GetShopDetailParams params = new GetShopDetailParams();

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/GET/PlatShopService/getShopDetail");
            fetchWithCallback(getCommonApi().getShopDetail(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreShopQueryService/getShopDetail");
            fetchWithCallback(getCommonApi().storeGetShopDetail(RequestParamsEncoder.encode(bundle)), callback);
        }

    }

    /**
     * opType carries the OnlineStatus code, 1 for ONLINE and 2 for OFFLINE, so status must be
     * non-null.
     */
    public <T> void modOnlineStatus(String spuId, OnlineStatus status, ApiCallbacks.ResponseCallback<T> callback) {
        ModOnlineStatusParams params = new ModOnlineStatusParams();
        params.spuId = spuId;
        params.opType = status.code;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/MOD/PlatProductService/modOnlineStatus");
            fetchWithCallback(getCommonApi().modOnlineStatus(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/modOnlineStatus");
            fetchWithCallback(getCommonApi().storeModOnlineStatus(RequestParamsEncoder.encode(bundle)), callback);
        }

    }

    /**
     * Passes spuId, appIds and selectIds unchanged to the UpdateProductApplyShopListParams
     * constructor.
     */
    public <T> void updateProductApplyShopList(String spuId, List<Long> appIds, long[] selectIds, ApiCallbacks.ResponseCallback<T> callback) {
        UpdateProductApplyShopListParams params = new UpdateProductApplyShopListParams(spuId, appIds, selectIds);

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag == 0 ) {
            bundle.putString("path", "pagani/GET/PlatProductService/updateProductApplyShopList");
            fetchWithCallback(getCommonApi().updateProductApplyShopList(RequestParamsEncoder.encode(bundle)), callback);
        }else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/updateProductApplyShopList");
            fetchWithCallback(getCommonApi().storeUpdateProductApplyShopList(RequestParamsEncoder.encode(bundle)), callback);
        }
    }
}
