/*
 * Holds the response to the shop rating trend request and exposes its detail rows.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 店铺评分，返回参数
 */
public class DSRDataChartResponseBean implements INonProguard {
    public Data data;

    public static class Data implements INonProguard {
        public LinkedHashMap<String, String>[] dsrDetailVoList;
    }

    /**
     * Only null counts as empty here: a zero-length dsrDetailVoList makes isEmpty false, and
     * getDsrDetailVoList returns it unchanged.
     */
    public boolean isEmpty() {
        return (data == null || data.dsrDetailVoList == null);
    }

    public Map<String, String>[] getDsrDetailVoList(){
        if(data != null){
            return data.dsrDetailVoList;
        }
        return null;
    }
}
