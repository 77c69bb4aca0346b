/*
 * Holds the shop rating overview values; isEmpty is true for a null or zero-size map.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.LinkedHashMap;

/**
 * 店铺评分，返回参数
 */
public class DSRDataOverviewResponseBean implements INonProguard {
    public LinkedHashMap<String, String> data;

    public boolean isEmpty() {
        return (data == null || data.size() == 0);
    }
}
