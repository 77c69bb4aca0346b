/*
 * Holds the request parameters for the after-sale chart: the caller's start and end dates, plus
 * the ucid read from MerchantManager when the object is built, so a later merchant switch does not
 * change it.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * 售后数据  曲线图参数
 */
public class AfterSaleOverviewChartParams extends BaseHairuoParams {
    public String startDate;
    public String endDate;
    public long ucid;

    public AfterSaleOverviewChartParams(String start, String end) {
        this.startDate = start;
        this.endDate = end;
        this.ucid = MerchantManager.getInstance().getUcid();
    }
}
