/*
 * Builds the order overview card model: titles, the formatted date range, chart series and a list
 * of name/value rows for the overview.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.DateUtils2;

import java.util.List;
import java.util.Map;

/**
 * 订单数据总览
 */
public class OrderOverviewBean extends BaseDataCenterOverviewBean {

    public OrderOverviewBean() {
        this(false);
    }

    /**
     * With isEmpty true, the rows are filled at once with placeholders, so the card lists every
     * order metric before any data arrives.
     */
    public OrderOverviewBean(boolean isEmpty) {
        this.mainTitle = "订单数据";
        this.overviewTitle = "订单数据总览";
        this.isEmpty = isEmpty;
        if (isEmpty) {
            setEmptyOverViewData();
        }
    }

    public void setChartData(Map<String, String>[] chartData) {
        this.chartData = chartData;
    }

    public void setDate(String[] dateRange) {
        // Needs at least two elements: the start date at index 0 and the end date at index 1.
        this.date = DateUtils2.formatDateRange(dateRange[0], dateRange[1]);
    }

    public void setEmptyOverViewData() {

        List<String> propNames = DataCenterMetrics.orderMetrics;

        for (String propName : propNames) {
            DataOverViewItem item = new DataOverViewItem();
            item.propName = DataCenterMetrics.getDisplayName(propName);
            item.propValue = "--";
            overviewData.add(item);
        }
    }

    public void setOverViewData(Map<String, String> entity) {

        // Adds one row per entry in the map's iteration order; rows are appended to any already
        // present.
        for (Map.Entry<String, String> entry : entity.entrySet()) {
            DataOverViewItem item = new DataOverViewItem();
            item.propName = DataCenterMetrics.getDisplayName(entry.getKey());
            item.propValue = entry.getValue();
            overviewData.add(item);
        }
    }
}
