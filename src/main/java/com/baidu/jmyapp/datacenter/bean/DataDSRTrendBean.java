/*
 * Holds the shop rating trend rows and date text for display; isEmpty is fixed at construction,
 * and chartData is set separately.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.Map;

/**
 *  店铺评分 趋势数据
 */
public class DataDSRTrendBean implements INonProguard {

    public boolean isEmpty;
    public Map<String, String>[] chartData;
    public String date;

    public DataDSRTrendBean(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public void setChartData(Map<String, String>[] data){
        this.chartData = data;
    }
}
