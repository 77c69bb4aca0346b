/*
 * Holds the response for one page of goods detail rows plus a totalNum count. isEmpty looks only
 * at the list, so a zero-length page counts as empty whatever totalNum says.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.LinkedHashMap;

/**
 * 综合 返回参数 商品数据
 */
public class GoodsDetailResponseBean implements INonProguard {
    public Data data;

    public static class Data implements INonProguard {
        public long totalNum;
        public LinkedHashMap<String, String>[] list;
    }

    public boolean isEmpty() {
        return (data == null || data.list == null || data.list.length == 0);
    }
}
