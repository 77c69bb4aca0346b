/*
 * Builds the view model for the traffic and goods section. Unlike the other overview beans, it
 * keeps only keys present in DataCenterMetrics.DISPLAY_NAMES, both in the placeholder path over
 * trafficTrendMetrics and in setOverViewData. A metric without a display name therefore never
 * becomes a row.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.DateUtils2;

import java.util.Map;

/**
 * 商品数据
 */
public class GoodsOverviewBean extends BaseDataCenterOverviewBean {


    public GoodsOverviewBean() {
        this(false);
    }

    public GoodsOverviewBean(boolean isEmpty) {
        mainTitle = "流量分析";
        overviewTitle = "商品数据";
        this.isEmpty = isEmpty;
        if (isEmpty) {
            setEmptyOverViewData();
        }
    }

    public void setChartData(Map<String, String>[] data) {
        this.chartData = data;
    }

    public void setDate(String[] date) {
        this.date = DateUtils2.formatDateRange(date[0], date[1]);
    }


    public void setEmptyOverViewData() {
        for (String key : DataCenterMetrics.trafficTrendMetrics) {
            if (DataCenterMetrics.DISPLAY_NAMES.containsKey(key)) {
                DataOverViewItem data = new DataOverViewItem();
                data.propName = DataCenterMetrics.getDisplayName(key);
                data.propValue = "--";
                overviewData.add(data);
            }
        }
    }


    public void setOverViewData(Map<String, String> data) {
        for (Map.Entry entry : data.entrySet()) {
            // Entries whose key has no display name are skipped, and the rest are appended in map
            // order. The row count can therefore be smaller than the map size.
            if (DataCenterMetrics.DISPLAY_NAMES.containsKey(entry.getKey())) {
                DataOverViewItem itemData = new DataOverViewItem();
                itemData.propName = DataCenterMetrics.getDisplayName((String) entry.getKey());
                itemData.propValue = (String) entry.getValue();
                overviewData.add(itemData);
            }
        }
    }
}
