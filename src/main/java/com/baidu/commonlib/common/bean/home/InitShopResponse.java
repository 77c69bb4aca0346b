/*
 * Shop setup result: a shop id, two service id strings and a list of ServiceStatusBean entries.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.commonlib.common.bean.ServiceStatusBean;

import java.util.List;

public class InitShopResponse implements INonProguard {

    public long shopId;

    public String serviceId;

    public String optServiceId;

    public List<ServiceStatusBean> serviceStatusList;
}
