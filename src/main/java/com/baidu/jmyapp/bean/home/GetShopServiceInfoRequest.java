/*
 * Workbench state request, identified by operator service id, service id and shop id, all set by
 * the caller.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:获取工作台狀態请求参数实体类
 */
public class GetShopServiceInfoRequest extends JmyBaseRequest implements INonProguard {

    public String optServiceId;
    public String serviceId;
    public long shopId;

}
