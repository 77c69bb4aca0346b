/*
 * Request parameters for the goods overview chart: the date range passed in, plus the merchant
 * ucid read from MerchantManager once when the object is built.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * 商品数据概览图表请求参数
 */
public class GoodsOverviewChartParams extends BaseHairuoParams {

    public GoodsOverviewChartParams(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.ucid = MerchantManager.getInstance().getUcid();
    }

    public long ucid;
    public String startDate;
    public String endDate;

}
