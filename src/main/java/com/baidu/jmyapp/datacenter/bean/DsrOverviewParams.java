/*
 * Holds the request parameters for the shop rating overview call, carrying only the ucid captured
 * from MerchantManager at construction.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * DSR 接口参数
 */
public class DsrOverviewParams extends BaseHairuoParams {
    public long ucid;

    public DsrOverviewParams(){
        this.ucid = MerchantManager.getInstance().getUcid();
    }
}
