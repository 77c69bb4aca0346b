/*
 * Holds the request parameters for the evaluation chart: the start and end dates from the caller,
 * plus the ucid read from MerchantManager when built, so it keeps the merchant that was active at
 * that moment.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * 评价数据  曲线图参数
 */
public class EvaluateOverviewChartParams  extends BaseHairuoParams {
    public String startDate;
    public String endDate;
    public long ucid;

    public EvaluateOverviewChartParams(String start, String end) {
        this.startDate = start;
        this.endDate = end;
        this.ucid = MerchantManager.getInstance().getUcid();
    }
}
