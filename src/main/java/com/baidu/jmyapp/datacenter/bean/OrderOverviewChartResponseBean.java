/*
 * Holds the order overview response and rebuilds it for display. Details are keyed by
 * DataCenterMetrics.orderTrendMetrics and totals by orderMetrics, each in that list's order with
 * no keys removed. isEmpty reports whether totals exist.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 订单总览请求结果
 */
public class OrderOverviewChartResponseBean implements INonProguard {

    public Data data;

    public Map<String, String>[] getDetails() {

        if (data != null && data.details != null && data.details.length > 0){

            for (int i = 0, length = data.details.length; i < length; i++) {

                Map<String, String> maps = data.details[i];

                if (maps == null) {
                    continue;
                }

                // Keys follow orderTrendMetrics; a metric missing from the response is stored with
                // a null value, and other keys are dropped.
                LinkedHashMap<String, String> myMaps = new LinkedHashMap<>();

                for (String key : DataCenterMetrics.orderTrendMetrics) {
                    myMaps.put(key, maps.get(key));
                }

                // Overwrites the array slot, so the response's own details array is changed and
                // returned.
                data.details[i] = myMaps;
            }

            return data.details;
        }else{
            return null;
        }
    }


    public Map<String, String> getTotal() {

        if (data != null && data.total.size() > 0) {

            Map<String, String> maps = new LinkedHashMap<>();

            // Totals use orderMetrics, a separate list from the one used for details, so overview
            // rows and chart series are keyed independently.
            for (String key : DataCenterMetrics.orderMetrics) {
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
