/*
 * Builds the view model for the logistics section: titles, a formatted date range, chart rows, and
 * overview rows from BaseDataCenterOverviewBean. The empty path fills one "--" row per key in
 * deliveryMetrics. ExpressOverviewChartResponseBean.getTotal uses the same list, so placeholder
 * rows and real rows share their order.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.DateUtils2;

import java.util.Map;

/**
 * 物流 概览数据
 */
public class ExpressOverviewBean extends BaseDataCenterOverviewBean {

    public ExpressOverviewBean() {
        this(false);
    }

    public ExpressOverviewBean(boolean isEmpty) {
        mainTitle = "物流数据";
        overviewTitle = "物流数据总览";
        this.isEmpty = isEmpty;

        if (isEmpty) {
            setEmptyOverViewData();
        }
    }


    public void setChartData(Map<String, String>[] data) {
        this.chartData = data;
    }

    /**
     * The array must hold at least two elements, start then end.
     */
    public void setDate(String[] date) {
        this.date = DateUtils2.formatDateRange(date[0], date[1]);
    }

    public void setEmptyOverViewData() {
        for (String key : DataCenterMetrics.deliveryMetrics) {
            DataOverViewItem data = new DataOverViewItem();
            data.propName = DataCenterMetrics.getDisplayName(key);
            data.propValue = "--";
            overviewData.add(data);
        }
    }


    /**
     * Appends in the map's iteration order, which follows deliveryMetrics when the map comes from
     * getTotal; earlier rows are kept.
     */
    public void setOverViewData(Map<String, String> data) {
        for (Map.Entry entry : data.entrySet()) {
            DataOverViewItem itemData = new DataOverViewItem();
                itemData.propName =  DataCenterMetrics.getDisplayName((String) entry.getKey());
                itemData.propValue = (String) entry.getValue();
                overviewData.add(itemData);
        }
    }

}
