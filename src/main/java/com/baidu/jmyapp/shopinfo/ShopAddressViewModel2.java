/*
 * Sends the five shop-address requests (list, delete, set default, add, update), each routed to
 * one of two backends by a locally stored flag. Every method follows the same steps: build a
 * params object, put its Gson JSON under "params" in a Bundle, re-read the flag from MMKV, then
 * set the matching "path" and pass the encoded Bundle to the matching getCommonApi() call through
 * fetchWithCallback. The only shared state is smallFlowTag, which each call overwrites before use,
 * so the value stored at call time decides the route.
 */
package com.baidu.jmyapp.shopinfo;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.shopinfo.bean.AddShopAddressParams;
import com.baidu.jmyapp.shopinfo.bean.Address;
import com.baidu.jmyapp.shopinfo.bean.DeleteShopAddressParams;
import com.baidu.jmyapp.shopinfo.bean.GetShopAddressListParams;
import com.baidu.jmyapp.shopinfo.bean.SetDefaultShopAddressParams;
import com.baidu.jmyapp.shopinfo.bean.UpdateShopAddressParams;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.network.ApiCallbacks.ResponseCallback;

public class ShopAddressViewModel2 extends RequestManager {

    /**
     * 本地小流量标识：0 走 pagani 接口，其余走 store-b 接口
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Declared after mmkv because field initializers run in order and this one dereferences mmkv.
     * A missing key reads as 0, so without a stored flag the pagani routes are used.
     */
    private int smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);

    /**
     * 获取收货地址列表
     */
    public <T> void
        getShopAddressList(int pageNum, ResponseCallback<T> callback) {

        GetShopAddressListParams params = new GetShopAddressListParams();
        // pageNum comes straight from the caller; pageSize keeps its default of 100 from
        // GetShopAddressListParams.
        params.pageNum = pageNum;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));

        // Re-read on every call instead of trusting the constructor value, so a changed stored
        // flag reroutes the next request without recreating this object.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        // Example: a stored flag of 0 sends the pagani getShopAddressList path via
        // getShopAddressList, while a flag of 1 or -1 sends the store-b getAddressList path via
        // getStoreAddressList.
        if (smallFlowTag == 0){
            bundle.putString("path", "pagani/GET/ShopAddressService/getShopAddressList");
            fetchWithCallback(getCommonApi().getShopAddressList(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopAddressService/getAddressList");
            fetchWithCallback(getCommonApi().getStoreAddressList(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * 删除收货地址
     */
    public <T> void
        deleteShopAddress(long id, ResponseCallback<T> callback) {

        DeleteShopAddressParams params = new DeleteShopAddressParams();
        // The same id goes to either backend; only the path and the API method change with the
        // flag.
        params.id = id;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));

        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0){
            bundle.putString("path", "pagani/GET/ShopAddressService/deleteShopAddress");
            fetchWithCallback(getCommonApi().deleteShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopAddressService/deleteShopAddress");
            fetchWithCallback(getCommonApi().deleteStoreShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * 设置默认收货地址
     */
    public <T> void
        setDefaultShopAddress(long id, ResponseCallback<T> callback) {

        SetDefaultShopAddressParams params = new SetDefaultShopAddressParams();
        params.id = id;

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));

        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0){
            bundle.putString("path", "pagani/GET/ShopAddressService/setDefaultShopAddress");
            fetchWithCallback(getCommonApi().setDefaultShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopAddressService/setDefaultShopAddress");
            fetchWithCallback(getCommonApi().setDefaultStoreShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    /**
     * 添加收货地址
     */
    public <T> void addShopAddress(Address bean, ResponseCallback<T> callback) {
        AddShopAddressParams params = new AddShopAddressParams();
        // With a null bean nothing is copied, so the request still goes out with null strings and
        // phoneType 0; a default Gson leaves the null fields out of the JSON.
        if (bean != null) {
            params.name = bean.name;
            params.province = bean.province;
            params.provinceCode = bean.provinceCode;
            params.city = bean.city;
            params.cityCode = bean.cityCode;
            params.area = bean.area;
            params.areaCode = bean.areaCode;
            params.address = bean.address;
            params.phoneType = bean.phoneType;
            params.phone = bean.phone;
        }

        Bundle bundle = new Bundle();
        // Serialized before the flag is read, so the params JSON is identical on both routes.
        bundle.putString("params", new Gson().toJson(params));

        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0){
            bundle.putString("path", "pagani/GET/ShopAddressService/addShopAddress");
            fetchWithCallback(getCommonApi().addShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopAddressService/addShopAddress");
            fetchWithCallback(getCommonApi().addStoreShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        }
    }
    public <T> void updateShopAddress(long id, Address bean, ResponseCallback<T> callback) {
        UpdateShopAddressParams params = new UpdateShopAddressParams();
        if (bean != null) {
            // id is set only inside this check, so a null bean sends id 0 along with empty address
            // fields.
            params.id = id;
            params.name = bean.name;
            params.phone = bean.phone;
            params.phoneType = bean.phoneType;
            params.address = bean.address;
            params.province = bean.province;
            params.provinceCode = bean.provinceCode;
            params.city = bean.city;
            params.cityCode = bean.cityCode;
            params.area = bean.area;
            params.areaCode = bean.areaCode;

        }

        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));

        smallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (smallFlowTag == 0){
        bundle.putString("path", "pagani/GET/ShopAddressService/updateShopAddress");
        fetchWithCallback(getCommonApi().updateShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopAddressService/updateShopAddress");
            fetchWithCallback(getCommonApi().updateStoreShopAddress(RequestParamsEncoder.encode(bundle)), callback);
        }
    }
}
