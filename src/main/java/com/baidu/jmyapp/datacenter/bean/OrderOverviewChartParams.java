/*
 * Request parameters for the order overview: start and end dates, the ch value given by the
 * caller, and the merchant ucid read from MerchantManager at construction.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * 订单总览请求参数
 */
public class OrderOverviewChartParams extends BaseHairuoParams {
    public OrderOverviewChartParams(String startDate, String endDate, int ch) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.ch = ch;
        this.ucid = MerchantManager.getInstance().getUcid();
    }

    public long ucid;
    public String startDate;
    public String endDate;
    public int ch;
}
