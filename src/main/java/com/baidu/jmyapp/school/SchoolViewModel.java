/*
 * Sends every school-screen request through the inherited fetchWithCallback, which receives the
 * API call and the caller's callback. Notice, case, course and search methods share one pattern:
 * they put a service path under "path" and the Gson JSON of a parameter bean under "params" in a
 * Bundle, encode it with RequestParamsEncoder, and pass the result to a common or shop API method.
 * The rule methods instead pass a typed parameter object to the school API and unwrap each
 * response to its data field. The only state is a flag read from the default MMKV store, which
 * picks one of two notice endpoints.
 */
package com.baidu.jmyapp.school;

import android.os.Bundle;

import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTagTobListParams;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobInfoParams;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobListParams;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTagTobListParams;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobInfoParams;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobListParams;
import com.baidu.jmyapp.school.notice.bean.NoticeListParamsBean;
import com.baidu.jmyapp.school.rule.bean.GetRuleAllParams;
import com.baidu.jmyapp.school.rule.bean.GetRuleDetailParams;
import com.baidu.jmyapp.school.rule.bean.GetRuleListParams;
import com.baidu.jmyapp.school.search.GetJmyDsSearchParams;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class SchoolViewModel extends RequestManager {

    /**
     * Default MMKV store, read both by the field initializer below and again in fetchNoticeList.
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Read once at construction, and 0 when the key is absent; fetchNoticeList overwrites it on
     * every call, so this first value only matters until that call.
     */
    private int smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);

    public <T> void fetchNoticeList(NoticeListParamsBean paramsBean,
                                    ApiCallbacks.ResponseCallback<T> callback){
        Bundle params = new Bundle();
        Gson gson = new Gson();
        params.putString("params", gson.toJson(paramsBean));
        // Read again just before choosing the endpoint, so a value stored after this object was
        // built still takes effect; 0 or a missing key selects the litchi-b shop-notice path, and
        // any other value selects the store-plat path.
        smallFlowTag = mmkv.decodeInt("local_small_flow_tag",0);
        if (smallFlowTag==0){
            // Both branches send the same params JSON; they differ only in the path string and in
            // which API method receives the encoded Bundle.
            params.putString("path", "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList");
            fetchWithCallback(getCommonApi().getShopNoticeList(RequestParamsEncoder.encode(params)), callback);
        }else{
            params.putString("path", "store-plat/GET/StoreNoticeService/getNoticeList");
            fetchWithCallback(getCommonApi().getNoticeList(RequestParamsEncoder.encode(params)), callback);
        }
    }

    public <T> void fetchCaseTags(ApiCallbacks.ResponseCallback<T> callback) {
        // No fields are set, so the bean is serialized with whatever defaults its constructor
        // leaves.
        GetCaseTagTobListParams params = new GetCaseTagTobListParams();
        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "bass/GET/JmyToBService/getCaseTagTobList");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCaseTagTobList(RequestParamsEncoder.encode(bundle1)), callback);
    }

    public <T> void fetchCaseInfo(String caseId, ApiCallbacks.ResponseCallback<T> callback) {

        Bundle bundle1 = new Bundle();
        GetCaseTobInfoParams params = new GetCaseTobInfoParams();
        // The id is the only field set; with default Gson settings a null caseId is left out of
        // the JSON.
        params.id = caseId;
        bundle1.putString("path", "bass/GET/JmyToBService/getCaseTobInfo");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCaseTobInfo(RequestParamsEncoder.encode(bundle1)), callback);

    }

    /**
     * The caller's bean is serialized as it is at call time; CaseCenterFragment reuses one
     * instance and changes its page and tag fields before each call.
     */
    public <T> void fetchCaseList(GetCaseTobListParams params, ApiCallbacks.ResponseCallback<T> callback) {

        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "bass/GET/JmyToBService/getCaseTobList");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCaseTobList(RequestParamsEncoder.encode(bundle1)), callback);
    }

    public <T> void fetchCourseTags(ApiCallbacks.ResponseCallback<T> callback) {
        GetCourseTagTobListParams params = new GetCourseTagTobListParams();
        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "bass/GET/JmyToBService/getCourseTagTobList");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCourseTagTobList(RequestParamsEncoder.encode(bundle1)), callback);
    }

    public <T> void fetchCourseInfo(String courseId, ApiCallbacks.ResponseCallback<T> callback) {

        Bundle bundle1 = new Bundle();
        GetCourseTobInfoParams params = new GetCourseTobInfoParams();
        // Same shape as fetchCaseInfo, using the course info path and bean.
        params.id = courseId;
        bundle1.putString("path", "bass/GET/JmyToBService/getCourseTobInfo");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCourseTobInfo(RequestParamsEncoder.encode(bundle1)), callback);
    }

    public <T> void fetchCourseList(GetCourseTobListParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "bass/GET/JmyToBService/getCourseTobList");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getCourseTobList(RequestParamsEncoder.encode(bundle1)), callback);
    }

    /**
     * Search goes through the shop API with the same path-plus-JSON Bundle as the case and course
     * calls.
     */
    public <T> void searchJmyDs(GetJmyDsSearchParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("path", "bass/GET/BKSearchTobService/getJmyDsSearch");
        bundle1.putString("params", new Gson().toJson(params));
        fetchWithCallback(getShopApi().getJmyDsSearch(RequestParamsEncoder.encode(bundle1)), callback);
    }

    /**
     * No Bundle or encoder here; the typed parameters go straight to the school API, and the map
     * step hands the callback only the response's data field rather than the wrapper.
     */
    public <T> void fetchRuleAll(long scope, ApiCallbacks.ResponseCallback<T> callback) {
        fetchWithCallback(
                getSchoolApi().getRuleAll(GetRuleAllParams.create(scope)).map(r -> r.data),
                callback
        );
    }

    /**
     * Same unwrap-to-data pattern, keyed by a single rule id.
     */
    public <T> void fetchRuleDetail(long id, ApiCallbacks.ResponseCallback<T> callback) {
        fetchWithCallback(
                getSchoolApi().getRuleDetail(GetRuleDetailParams.create(id)).map(r -> r.data),
                callback
        );
    }

    /**
     * Same pattern; the list is selected by ruleWayId.
     */
    public <T> void fetchRuleList(long ruleWayId, ApiCallbacks.ResponseCallback<T> callback) {
        fetchWithCallback(
                getSchoolApi().getRuleList(GetRuleListParams.create(ruleWayId)).map(r -> r.data),
                callback
        );
    }
}
