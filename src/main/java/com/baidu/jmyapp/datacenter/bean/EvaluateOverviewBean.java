/*
 * Builds the view model for the evaluation section, with titles, a formatted date range, chart
 * rows, and overview rows inherited from BaseDataCenterOverviewBean. A bean built as empty gets
 * one "--" row per key in evaluateMetrics; otherwise rows come from setOverViewData.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.DateUtils2;

import java.util.Map;

/**
 *评价数据
 */
public class EvaluateOverviewBean extends BaseDataCenterOverviewBean {

    public EvaluateOverviewBean() {
        this(false);
    }

    public EvaluateOverviewBean(boolean isEmpty) {
        mainTitle = "评价数据";
        overviewTitle = "评价数据总览";
        this.isEmpty = isEmpty;
        if (isEmpty) {
            setEmptyOverViewData();
        }
    }

    public void setChartData(Map<String, String>[] data) {
        this.chartData = data;
    }

    /**
     * The array needs at least two elements, start then end.
     */
    public void setDate(String[] date) {
        this.date = DateUtils2.formatDateRange(date[0], date[1]);
    }

    public void setEmptyOverViewData() {
        for (String key : DataCenterMetrics.evaluateMetrics) {
            DataOverViewItem data = new DataOverViewItem();
            data.propName = DataCenterMetrics.getDisplayName(key);
            data.propValue = "--";
            overviewData.add(data);
        }
    }

    /**
     * Appends rows in the map's iteration order without clearing earlier ones, and filters no
     * keys, unlike GoodsOverviewBean.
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
