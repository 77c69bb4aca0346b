/*
 * Turns the shop rating overview map into display rows for three ratings: product match, service
 * attitude and logistics service. Each row carries the current value, the absolute change from the
 * previous period, and a direction flag. calculateCompareValue and isUp compute the change and the
 * flag from the current key and its LAST_ key. A bean built as empty instead gets one "--"
 * placeholder per key in DataCenterMetrics.dsrMetrics.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 店铺评分 DSR数据
 */
public class DataDSROverviewBean implements INonProguard {
    public static final String PRODUCT_DSR = "productDsr";//商品相符
    public static final String SERVICE_DSR = "serviceDsr";//服务态度
    public static final String LOGISTICS_DSR = "logisticsDsr";//物流服务
    /**
     * The LAST_ keys hold the previous period's score for the matching rating. They are read only
     * as comparison inputs and never become rows themselves.
     */
    public static final String LAST_PRODUCT_DSR = "lastProductDsr";//商品相符 上期
    public static final String LAST_SERVICE_DSR = "lastServiceDsr";//服务态度 上期
    public static final String LAST_LOGISTICS_DSR = "lastLogisticsDsr";//物流服务 上期

    public String date;
    public boolean isEmpty;
    public List<DataOverViewItem> overviewData = new ArrayList<>();

    public DataDSROverviewBean(boolean isEmpty){
        this.isEmpty = isEmpty;
        if(isEmpty){
            setEmptyOverViewData();
        }
    }

    public DataOverViewItem getItemData(int position) {
        if (position < overviewData.size()) {
            return overviewData.get(position);
        } else {
            return null;
        }
    }

    public int getItemSize() {
        return overviewData != null ? overviewData.size() : 0;
    }

    public void setEmptyOverViewData(){
        for (String key : DataCenterMetrics.dsrMetrics) {
            DataOverViewItem data = new DataOverViewItem();
            data.propName = DataCenterMetrics.getDisplayName(key);
            data.propValue = "--";
            overviewData.add(data);
        }
    }

    /**
     * A null or empty map adds nothing. Otherwise exactly three rows are appended, in the order
     * product, service, logistics. If a rating key is absent, its row still appears with a name,
     * but propValue and compareValue stay null and up stays 0.
     */
    public void setOverviewData(LinkedHashMap<String, String> data){
        if (data == null || data.size() == 0) {
            return;
        }
        DataOverViewItem item = new DataOverViewItem();
        item.isDSR = true;
        item.propName = DataCenterMetrics.getDisplayName(PRODUCT_DSR);
        if (data.containsKey(PRODUCT_DSR)) {
            item.propValue = data.get(PRODUCT_DSR);
            // Example: productDsr "4.8" and lastProductDsr "4.5" give a difference of about 0.3,
            // which is passed to formatDouble. isUp returns a positive value for this pair, so the
            // row is marked as rising.
            item.compareValue = calculateCompareValue(data.get(PRODUCT_DSR), data.get(LAST_PRODUCT_DSR));
            item.up = isUp(data.get(PRODUCT_DSR), data.get(LAST_PRODUCT_DSR));
        }
        overviewData.add(item);

        item = new DataOverViewItem();
        item.isDSR = true;
        item.propName = DataCenterMetrics.getDisplayName(SERVICE_DSR);
        if (data.containsKey(SERVICE_DSR)) {
            item.propValue = data.get(SERVICE_DSR);
            item.compareValue = calculateCompareValue(data.get(SERVICE_DSR), data.get(LAST_SERVICE_DSR));
            item.up = isUp(data.get(SERVICE_DSR), data.get(LAST_SERVICE_DSR));
        }
        overviewData.add(item);

        item = new DataOverViewItem();
        item.isDSR = true;
        item.propName = DataCenterMetrics.getDisplayName(LOGISTICS_DSR);
        if (data.containsKey(LOGISTICS_DSR)) {
            item.propValue = data.get(LOGISTICS_DSR);
            item.compareValue = calculateCompareValue(data.get(LOGISTICS_DSR), data.get(LAST_LOGISTICS_DSR));
            item.up = isUp(data.get(LOGISTICS_DSR), data.get(LAST_LOGISTICS_DSR));
        }
        overviewData.add(item);

    }

    // 本期与上期差值的绝对值
    private String calculateCompareValue(String thisTime, String lastTime){
        try {
            double last = Double.parseDouble(lastTime);
            double this_ = Double.parseDouble(thisTime);
            double value = Math.abs(this_ - last);
            return NumberFormatUtils.formatDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "--";
    }

    /**
     * Returns Double.compare of this period against last, a negative, zero or positive value
     * stored in DataOverViewItem.up. Example: "4.5" against "4.8" gives a negative value. A parse
     * failure returns 0, which reads the same as no change.
     */
    private int isUp(String thisTime, String lastTime) {

        try {
            double last = Double.parseDouble(lastTime);
            double this_ = Double.parseDouble(thisTime);
            return Double.compare(this_, last);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
