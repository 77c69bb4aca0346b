/*
 * Wraps the sub-shop list response and reads it tolerantly: a missing data object or list counts
 * as empty with size 0, while getSubShops returns null when data is missing.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * 子店铺列表返回
 */
public class SubShopListResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        // 列表
        public List<SubShop> list;
        // 总共多少
        public int totalNum;
    }

    /**
     * 获取子店铺数量
     */
    public int getSubShopSize() {
        if (data != null && data.list != null) {
            return data.list.size();
        }
        return 0;
    }

    public List<SubShop> getSubShops() {
        if (data != null) {
            return data.list;
        }
        return null;
    }

    /**
     * 数据是否为空
     */
    public boolean isEmpty() {
        return (data == null || data.list == null || data.list.size() == 0);
    }

    /**
     * 唯一门店
     */
    public boolean isOneShop() {
        return (data != null && data.list != null && data.list.size() == 1);
    }

    public boolean hasNoMore(){
        // Fewer than 20 entries, the page size SubShopListParamsBean sets when paging, means the
        // last page was reached; isEmpty runs first, so data.list is non-null when its size is
        // read.
        return (isEmpty() || data.list.size() < 20);
    }
}
