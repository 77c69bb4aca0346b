/*
 * Response listing shops grouped by province: data holds one entry per province, each with its own
 * shop list, and isEmpty is true when data is null or has no entries. The boolean flags on both
 * nested types start false and are never set here, so they carry state for whatever code reads and
 * updates the list.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetApplyProductShopListResponseBean extends BaseHairuoBean {

    public Data[] data;

    public boolean isEmpty() {
        return (data == null || data.length == 0);
    }

    public static class Data implements INonProguard {
        public long provinceId;
        public String provinceName;
        public List<ApplyShopInfo> shops;
        public boolean isSelected = false;
        public boolean isShopSelected = false;
        public boolean isShopApplyFail = false;

    }

    public static class ApplyShopInfo implements INonProguard{
        public long shopId;
        public String branchShopName;
        /**
         * isOptional is an int flag, unlike the boolean fields that follow it.
         */
        public int isOptional;
        public String shopName;
        public boolean isAll = false;
        public boolean isSelected = false;
        public boolean isShopApplyFail = false;
    }
}
