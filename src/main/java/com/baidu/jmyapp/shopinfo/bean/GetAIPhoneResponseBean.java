/*
 * Response holding a total count and a list of SaleConsult entries, with null-tolerant getters.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetAIPhoneResponseBean extends BaseHairuoBean {

    public Data data;
// ai数据

    public int getTotalCount() {
        return data != null? data.totalCount : 0;
    }

    public List<SaleConsult> getDataList() {
        // Returns null, not an empty list, when data is missing, so callers must check for it.
        return data != null? data.listData : null;
    }

    public static class Data implements INonProguard {
        public int totalCount;
        public List<SaleConsult> listData;
    }
}
