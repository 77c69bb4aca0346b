/*
 * Builds the view model for the after-sale section from two titles, a formatted date range, chart
 * rows, and the name/value overview rows inherited from BaseDataCenterOverviewBean. A bean built
 * as empty fills placeholder rows showing "--". Real data is added after construction through
 * setOverViewData, setChartData and setDate.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.DateUtils2;

import java.util.Map;

/**
 * 售后数据
 */

public class AfterSaleOverviewBean extends BaseDataCenterOverviewBean {

    public AfterSaleOverviewBean() {
        this(false);
    }

    /**
     * Placeholders are added only when isEmpty is true, so a bean built with false has no rows
     * until setOverViewData runs.
     */
    public AfterSaleOverviewBean(boolean isEmpty) {
        mainTitle = "售后数据";
        overviewTitle = "售后数据总览";
        this.isEmpty = isEmpty;
        if (isEmpty) {
            setEmptyOverViewData();
        }
    }

    public void setChartData(Map<String, String>[] data) {
        this.chartData = data;
    }

    /**
     * The array must hold at least two elements, start then end; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setDate(String[] date) {
        this.date = DateUtils2.formatDateRange(date[0], date[1]);
    }

    public void setEmptyOverViewData() {
        for (String key : DataCenterMetrics.refundMetrics) {
            DataOverViewItem data = new DataOverViewItem();
            data.propName = DataCenterMetrics.getDisplayName(key);
            data.propValue = "--";
            // When MerchantManager.isSubAccount() is true, keys in refundDetailMetrics are
            // skipped. AfterSaleOverviewChartResponseBean.getTotal applies the same list and
            // filter, so placeholder rows match real rows in count and order.
            if (MerchantManager.isSubAccount()) {
                if (!DataCenterMetrics.refundDetailMetrics.contains(key)) {
                    overviewData.add(data);
                }
            } else {
                overviewData.add(data);
            }
        }
    }

    /**
     * Appends one row per entry in the map's iteration order and never clears earlier rows. A null
     * map throws NullPointerException.
     */
    public void setOverViewData(Map<String, String> data) {
        for (Map.Entry entry : data.entrySet()) {
            DataOverViewItem itemData = new DataOverViewItem();
            itemData.propName = DataCenterMetrics.getDisplayName((String) entry.getKey());
            itemData.propValue = (String) entry.getValue();
            overviewData.add(itemData);
        }
    }

}
