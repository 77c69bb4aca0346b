/*
 * Sends the SKU requests for one product, either reading its SKUs or updating its stock. It
 * follows the same pattern as ProductRepository: Gson params and a path go into a Bundle,
 * RequestParamsEncoder encodes it, and the request runs through getCommonApi() and
 * fetchWithCallback. Before every request, the method rereads "local_small_flow_tag" from the
 * default MMKV store. A value of 0 chooses the pagani endpoints, and any other value chooses the
 * store-b ones.
 */
package com.baidu.jmyapp.productmanage;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.productmanage.bean.GetProductSkusParams;
import com.baidu.jmyapp.productmanage.bean.Sku;
import com.baidu.jmyapp.productmanage.bean.UpdateStockParams;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

import java.util.List;

public class SkuRepository extends RequestManager {

    /**
     * Cached routing flag. Every request method overwrites it before branching, so the
     * constructor's read is only a starting value.
     */
    private int smallFlowTag;
    private MMKV mmkv;

    public SkuRepository() {
        mmkv = MMKV.defaultMMKV();
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
    }

    public <T> void getProductSkus(String spuId, ApiCallbacks.ResponseCallback<T> callback) {
        GetProductSkusParams params = new GetProductSkusParams();
        params.spuId = spuId;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));

        // Rereading here lets a newly stored flag switch the backend on the very next request.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            bundle.putString("path", "pagani/GET/PlatProductService/getProductSkus");
            fetchWithCallback(getCommonApi().getProductSkus(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreProductQueryService/getProductSkus");
            fetchWithCallback(getCommonApi().storeGetProductSkus(RequestParamsEncoder.encode(bundle)), callback);
        }

    }

    /**
     * Shares its endpoint with updateStockWithSkus. This variant fills only productSkuPackages and
     * leaves skuList unset, so the request body carries only the packages.
     */
    public <T> void updateStockWithPackages(String spuId, List<com.baidu.jmyapp.productmanage.bean.Package> packages, ApiCallbacks.ResponseCallback<T> callback) {
        UpdateStockParams params = new UpdateStockParams();
        params.spuId = spuId;
        params.productSkuPackages = packages;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            bundle.putString("path", "pagani/MOD/PlatProductService/updateStock");
            fetchWithCallback(getCommonApi().updateStock(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/updateStock");
            fetchWithCallback(getCommonApi().storeUpdateStock(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * Fills only skuList and leaves productSkuPackages unset. Both paths and API methods are the
     * same as in updateStockWithPackages, so any change to one should be mirrored in the other.
     */
    public <T> void updateStockWithSkus(String spuId, List<Sku> skus, ApiCallbacks.ResponseCallback<T> callback) {
        UpdateStockParams params = new UpdateStockParams();
        params.spuId = spuId;
        params.skuList = skus;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0) {
            bundle.putString("path", "pagani/MOD/PlatProductService/updateStock");
            fetchWithCallback(getCommonApi().updateStock(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreProductOperateService/updateStock");
            fetchWithCallback(getCommonApi().storeUpdateStock(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

}
