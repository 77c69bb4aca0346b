/*
 * Holds the goods overview chart response and returns its per-period details and its totals, each
 * rebuilt in the key order of DataCenterMetrics.trafficTrendMetrics. Both getters drop the
 * smartProgramApt metric for some merchants, based on needRemove and the current app id. isEmpty
 * tells callers whether totals are present before they read them.
 */
package com.baidu.jmyapp.datacenter.bean;

import android.text.TextUtils;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 商品数据概览图表请求结果
 */
public class GoodsOverviewChartResponseBean implements INonProguard {

    public Data data;

    /**
     * True only for the key smartProgramApt (case ignored) when the app id is non-empty and
     * contains "269"; every other key is kept.
     */
    private boolean needRemove(String appId, String key) {
        return "smartProgramApt".equalsIgnoreCase(key) && !TextUtils.isEmpty(appId) && appId.contains("269");
    }


    public Map<String, String>[] getDetails() {

        String appId = MerchantManager.getInstance().getAppId();

        if (data != null && data.details != null && data.details.length > 0){

            for (int i = 0, length = data.details.length; i < length; i++) {

                Map<String, String> maps = data.details[i];

                if (maps == null) {
                    continue;
                }

                // The rebuilt map follows the metric list's order; a metric missing from the
                // response is stored with a null value, and keys not in the list are dropped.
                LinkedHashMap<String, String> myMaps = new LinkedHashMap<>();

                for (String key : DataCenterMetrics.trafficTrendMetrics) {

                    if (needRemove(appId, key)) {
                        continue;
                    }

                    myMaps.put(key, maps.get(key));
                }

                // Overwrites the array slot, so data.details itself is changed and then returned;
                // null entries stay null.
                data.details[i] = myMaps;
            }

            return data.details;
        }else{
            return null;
        }
    }


    public Map<String, String> getTotal() {

        String appId = MerchantManager.getInstance().getAppId();

        if (data != null && data.total.size() > 0) {

            Map<String, String> maps = new LinkedHashMap<>();

            for (String key : DataCenterMetrics.trafficTrendMetrics) {
                if (needRemove(appId, key)) {
                    continue;
                }
                maps.put(key, data.total.get(key));
            }

            return maps;
        } else {
            return null;
        }
    }

    public boolean isEmpty() {

        return data == null || data.total == null || data.total.size() == 0;
    }

    public static class Data implements INonProguard {
        public LinkedHashMap<String, String>[] details;
        public LinkedHashMap<String, String> total;
    }



}
