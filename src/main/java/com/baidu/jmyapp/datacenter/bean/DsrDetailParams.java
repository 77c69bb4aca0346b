/*
 * Holds the request parameters for the shop rating detail call: the caller's date range, plus the
 * ucid captured from MerchantManager at construction.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * DSR 接口参数
 */
public class DsrDetailParams extends BaseHairuoParams {
    public long ucid;
    public String startDate;
    public String endDate;

    public DsrDetailParams(String start, String end){
        this.startDate = start;
        this.endDate = end;
        this.ucid = MerchantManager.getInstance().getUcid();
    }
}
