/*
 * Builds the home page's network requests and passes each, with the caller's callback, to the
 * inherited fetchWithCallback. Most methods serialize a params bean with Gson into a Bundle under
 * "params", add a "path", encode the Bundle with RequestParamsEncoder and pick the matching
 * getCommonApi() call. Before branching, those methods re-read "local_small_flow_tag" from the
 * default MMKV store. A value of 0 selects the litchi-b or pagani path and any other value selects
 * the store-plat or store-b path, so a stored change applies to the next request without a new
 * instance. getInitData instead posts a form body that also carries user ids. The two public
 * repositories receive the same result LiveData as this object.
 */
package com.baidu.jmyapp.home;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantRepository;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.InitParamsBean;
import com.baidu.jmyapp.home.bean.ShopNoticeListParamsBean;
import com.baidu.jmyapp.home.bean.SubShopListParamsBean;
import com.baidu.jmyapp.home.bean.SwitchCuidLogParamsBean;
import com.baidu.jmyapp.home.clue.GetClueDataRequestParams;
import com.baidu.jmyapp.message.MessageModel;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

import okhttp3.FormBody;

/**
 * Request builder for the home screen; every public fetch method is asynchronous and reports only
 * through the callback it is given.
 */
public class HomeViewModel extends RequestManager {

    // 本地MMKV
    private MMKV mmkv;

    /**
     * Copy of the stored flag. The constructor reads it, and each branching request reads it
     * again, so routing always uses the value stored at call time.
     */
    private int localSmallFlowTag;

    /**
     * Exposed so callers can send merchant requests through this object; setResultLiveData gives
     * it the same result LiveData.
     */
    public final ChooseMerchantRepository merchantRepository;
    /**
     * Message requests go through this repository, which is wired to the same result LiveData as
     * the merchant repository.
     */
    public final MessageModel messageRepository;

    /**
     * Uses the process-wide default MMKV instance; the flag defaults to 0 (litchi-b routing) when
     * the key has never been written.
     */
    public HomeViewModel() {
        mmkv = MMKV.defaultMMKV();
        merchantRepository = new ChooseMerchantRepository();
        messageRepository = new MessageModel();
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
    }

    /**
     * Returns the UCID as text only when the account type equals "account_type_uc", ignoring case.
     * Any other type, including null, gives "0". For example, a UC account with UCID 123 gives
     * "123".
     */
    private String getUcIdText() {
        if ("account_type_uc".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
            return "" + DataManager.getInstance().getUCID();
        }
        return "0";
    }

    @Override
    public void setResultLiveData(MutableLiveData resultLiveData) {
        super.setResultLiveData(resultLiveData);
        merchantRepository.setResultLiveData(resultLiveData);
        messageRepository.setResultLiveData(resultLiveData);
    }

    /**
     * Clue figures for the home page: PlatCompService/getClueDatas when the flag is 0, otherwise
     * StoreAppHomeService/getTodayClueData.
     */
    public <T> void getClueData(ApiCallbacks.ResponseCallback<T> observer) {
        GetClueDataRequestParams params = new GetClueDataRequestParams();
        String jsonParams = new Gson().toJson(params);

        Bundle bundle = new Bundle();
        bundle.putString("params", jsonParams);
        // Re-read on every call so that a flag written after construction changes the endpoint
        // straight away.
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "litchi-b/GET/PlatCompService/getClueDatas");
            fetchWithCallback(getCommonApi().getClueDatas(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreAppHomeService/getTodayClueData");
            fetchWithCallback(getCommonApi().getTodayClueData(RequestParamsEncoder.encode(bundle)), observer);
        }

    }


    /**
     * The only request here sent as an unencoded form body. userid and optid get the same value
     * from getUcIdText. For example, appId 5 and subAppId 1 produce params
     * {"scene":2,"item":{"appId":5,"subAppId":1}}.
     */
    public <T> void getInitData(long appId, long subAppId, ApiCallbacks.ResponseCallback<T> observer) {
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("userid", getUcIdText());
        paramsBuilder.add("optid", getUcIdText());

        String path = "litchi-b/GET/LitchiAppService/init";
        String params = new Gson().toJson(new InitParamsBean(appId, subAppId));

        paramsBuilder.add("path", path);
        paramsBuilder.add("params", params);

        // Always uses the litchi-b init path; the small-flow flag is not consulted here.
        fetchWithCallback(getCommonApi().initApp(paramsBuilder.build()), observer);
    }

    /**
     * Shortcut-icon data, taken from getKingDatas when the flag is 0 and from store-plat
     * getKingData otherwise.
     */
    public <T> void getKingkongData(ApiCallbacks.ResponseCallback<T> observer) {
        BaseHairuoParams params = new BaseHairuoParams();
        String jsonParams = new Gson().toJson(params);

        Bundle bundle = new Bundle();
        bundle.putString("params", jsonParams);
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "litchi-b/GET/PlatCompService/getKingDatas");
            fetchWithCallback(getCommonApi().getKingDatas(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreAppHomeService/getKingData");
            fetchWithCallback(getCommonApi().getKingData(RequestParamsEncoder.encode(bundle)), observer);
        }

    }

    /**
     * Version check; always the litchi-b path, whatever the flag.
     */
    public <T> void getLatestVersion(ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        BaseHairuoParams params = new BaseHairuoParams();
        bundle.putString("path", "litchi-b/GET/PlatCuidConfigService/getLatestVersion");
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().getLatestVersion(RequestParamsEncoder.encode(bundle)), observer);
    }

    /**
     * Core figures for the selected merchant, taken from getGeneralDatas when the flag is 0 and
     * from getTodayData otherwise.
     */
    public <T> void getGeneralData(ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        BaseHairuoParams params = new BaseHairuoParams();
        String curKey = MerchantManager.getInstance().getSelectedKey();
        // The selected merchant's ids must be set before the toJson call below, because the JSON
        // string is fixed at that point.
        params.item.ids = MerchantManager.getInstance().getIds(curKey);
        String jsonParams = new Gson().toJson(params);
        bundle.putString("params", jsonParams);
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "litchi-b/GET/PlatCompService/getGeneralDatas");
            fetchWithCallback(getCommonApi().getGeneralDatas(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreAppHomeService/getTodayData");
            fetchWithCallback(getCommonApi().getTodayData(RequestParamsEncoder.encode(bundle)), observer);
        }
    }

    /**
     * ShopNoticeListParamsBean fills in the selected merchant's app, sub-app and shop ids plus a
     * first-page, five-item query.
     */
    public <T> void getShopNoticeList(ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        ShopNoticeListParamsBean params = new ShopNoticeListParamsBean();
        String jsonParams = new Gson().toJson(params);
        bundle.putString("params", jsonParams);
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList");
            fetchWithCallback(getCommonApi().getHomeShopNoticeList(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreNoticeService/getNoticeList");
            fetchWithCallback(getCommonApi().getNoticeList(RequestParamsEncoder.encode(bundle)), observer);
        }
    }

    /**
     * Serializes the caller's params unchanged; the flag picks pagani's or store-b's
     * getSubShopBasicInfoList.
     */
    public <T> void getSubShopList(SubShopListParamsBean params, ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        String jsonParams = new Gson().toJson(params);
        bundle.putString("params", jsonParams);
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "pagani/GET/PlatShopService/getSubShopBasicInfoList");
            fetchWithCallback(getCommonApi().getPlatSubShopBasicInfoList(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-b/GET/StoreShopQueryService/getSubShopBasicInfoList");
            fetchWithCallback(getCommonApi().getStoreSubShopBasicInfoList(RequestParamsEncoder.encode(bundle)), observer);
        }
    }

    /**
     * Top-of-page data, taken from getTopDatas when the flag is 0 and from store-plat getTopData
     * otherwise.
     */
    public <T> void getTopData(ApiCallbacks.ResponseCallback<T> observer) {
        BaseHairuoParams params = new BaseHairuoParams();
        String jsonParams = new Gson().toJson(params);

        Bundle bundle = new Bundle();
        bundle.putString("params", jsonParams);
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0){
            bundle.putString("path", "litchi-b/GET/PlatCompService/getTopDatas");
            fetchWithCallback(getCommonApi().getTopDatas(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreAppHomeService/getTopData");
            fetchWithCallback(getCommonApi().getTopData(RequestParamsEncoder.encode(bundle)), observer);
        }
    }

    /**
     * Sends the given status in SwitchCuidLogParamsBean to the litchi-b endpoint; there is no flag
     * branch.
     */
    public <T> void switchCuidLogStatus(String status, ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        SwitchCuidLogParamsBean params = new SwitchCuidLogParamsBean(status);

        bundle.putString("path", "litchi-b/GET/LitchiCuidInfoService/switchCuidLogStatus");
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().switchCuidLogStatus(RequestParamsEncoder.encode(bundle)), observer);
    }

    /**
     * Every data item the home page may show, with the chosen ones marked; tag 0 asks litchi-b,
     * any other tag store-plat.
     */
    public <T> void getGeneralAllData(ApiCallbacks.ResponseCallback<T> observer) {
        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(new BaseHairuoParams()));
        // Read here as well, so this list follows the same routing as getGeneralData for the same
        // stored flag.
        localSmallFlowTag = mmkv.decodeInt("local_small_flow_tag", 0);
        if (localSmallFlowTag == 0) {
            bundle.putString("path", "litchi-b/GET/PlatCompService/getGeneralAllDatas");
            fetchWithCallback(getCommonApi().fetchGeneralAllData(RequestParamsEncoder.encode(bundle)), observer);
        } else {
            bundle.putString("path", "store-plat/GET/StoreAppHomeService/getTodayItem");
            fetchWithCallback(getCommonApi().getTodayItem(RequestParamsEncoder.encode(bundle)), observer);
        }
    }
}
