/*
 * Holds the paged request parameters for the goods detail list: the date range, the ucid from
 * MerchantManager, and fixed sorting by orderAmount in descending order.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

public class GoodsDetailParams extends BaseHairuoParams {
    public static final String DEFAULT_SORT_FIELD = "orderAmount";

    /**
     * Every request asks for 20 rows per page. The constructor's pageNo is copied into pageNum
     * unchanged, with no offset applied.
     */
    public static final int PAGE_SIZE = 20;
    public String startDate;
    public String endDate;
    public long ucid;
    public int pageSize;
    public String sortField;
    public boolean isDesc;
    public int pageNum;

    public GoodsDetailParams(String start, String end, int pageNo) {
        this.startDate = start;
        this.endDate = end;
        this.ucid = MerchantManager.getInstance().getUcid();
        this.pageSize = PAGE_SIZE;
        this.pageNum = pageNo;
        this.sortField = DEFAULT_SORT_FIELD;
        this.isDesc = true;
    }
}
