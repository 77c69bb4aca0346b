/*
 * Holds the response to the after-sale chart request. Callers check isEmpty, then read getTotal
 * for overview values and getDetails for chart rows. Both getters reorder values by key lists from
 * DataCenterMetrics, and when isSubAccount() is true they drop keys listed in refundDetailMetrics.
 * isEmpty returns true exactly when getTotal would return null.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 售后数据  曲线图返回参数
 */
public class AfterSaleOverviewChartResponseBean implements INonProguard {
    public Data data;

    public static class Data implements INonProguard {
        public LinkedHashMap<String, String> total;//当前用户id的总计值
        public LinkedHashMap<String, String>[] details;
    }

    /**
     * Rewrites data.details in place, so the original rows are lost: each non-null row becomes a
     * new LinkedHashMap holding only refundTrendMetrics keys, in that list's order. Null rows stay
     * null, and a metric missing from a row is stored with a null value. A null or zero-length
     * array returns null.
     */
    public Map<String, String>[] getDetails() {
        if (data != null && data.details != null && data.details.length > 0) {
            for (int i = 0; i < data.details.length; i++) {
                Map<String, String> item = data.details[i];
                if (item != null) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    for (String key : DataCenterMetrics.refundTrendMetrics) {
                        if (MerchantManager.isSubAccount()) {
                            //子账号不包含无需数据
                            if (!DataCenterMetrics.refundDetailMetrics.contains(key))
                                map.put(key, item.get(key));
                        } else {
                            map.put(key, item.get(key));
                        }
                    }
                    data.details[i] = map;
                }
            }
            return data.details;
        }
        return null;
    }

    /**
     * Unlike getDetails, this builds a fresh map and leaves data.total untouched. Keys follow
     * refundMetrics order, and absent metrics map to null.
     */
    public Map<String, String> getTotal() {
        if (data != null && data.total != null && data.total.size() > 0) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String key : DataCenterMetrics.refundMetrics) {
                if (MerchantManager.isSubAccount()) {
                    //子账号不包含无需数据
                    if (!DataCenterMetrics.refundDetailMetrics.contains(key))
                        map.put(key, data.total.get(key));
                } else {
                    map.put(key, data.total.get(key));
                }
            }
            return map;
        }
        return null;
    }

    public boolean isEmpty() {
        return (data == null || data.total == null || data.total.size() == 0);
    }
}
