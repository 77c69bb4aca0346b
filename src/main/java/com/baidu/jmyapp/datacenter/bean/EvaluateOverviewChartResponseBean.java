/*
 * Holds the response to the evaluation chart request. getTotal projects the total map onto
 * evaluateMetrics, and getDetails projects each detail row onto evaluateTrendMetrics; both keep
 * the list order. Unlike the after-sale response, there is no sub-account filtering. isEmpty is
 * true exactly when getTotal returns null.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 评价数据  曲线图返回参数
 */
public class EvaluateOverviewChartResponseBean implements INonProguard {
    public Data data;

    public static class Data implements INonProguard {
        public LinkedHashMap<String, String> total;//当前用户id的总计值
        public LinkedHashMap<String, String>[] details;
    }

    /**
     * Replaces each non-null row of data.details in place with its projected map and leaves null
     * rows alone. A missing or zero-length array returns null.
     */
    public Map<String, String>[] getDetails() {
        if (data != null && data.details != null && data.details.length > 0) {
            for (int i = 0; i < data.details.length; i++) {
                Map<String, String> item = data.details[i];
                if (item != null) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    for (String key : DataCenterMetrics.evaluateTrendMetrics) {
                        map.put(key, item.get(key));
                    }
                    data.details[i] = map;
                }
            }
            return data.details;
        }
        return null;
    }

    /**
     * Absent metrics appear with null values, and data.total itself is not modified.
     */
    public Map<String, String> getTotal() {
        if (data != null && data.total != null && data.total.size() > 0) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String key : DataCenterMetrics.evaluateMetrics) {
                map.put(key, data.total.get(key));
            }
            return map;
        }
        return null;
    }

    public boolean isEmpty() {
        return (data == null || data.total == null || data.total.size() == 0);
    }
}
