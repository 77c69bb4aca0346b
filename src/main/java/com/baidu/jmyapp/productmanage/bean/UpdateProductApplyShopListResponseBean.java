/*
 * Response for a batch shop update, giving the failed and total counts plus a list pairing each
 * failed sub-shop id with a reason. isEmpty checks only that data exists, so failShopList may
 * still be null.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class UpdateProductApplyShopListResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return data == null;
    }

    public static class Data implements INonProguard {

        public long failNum;
        public long totalNum;
        public List<FailShop> failShopList;
    }

    public static class FailShop implements INonProguard {

        public long subShopId;
        public String reason;
    }

}
