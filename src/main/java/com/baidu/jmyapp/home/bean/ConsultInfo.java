/*
 * Gson-mapped consult settings nested in MerchantItem. MerchantItem.getConsultId reads consumerId
 * and falls back to -1 when this object is absent.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class ConsultInfo implements INonProguard {

    public long consumerId;
    public int switcher;
}
