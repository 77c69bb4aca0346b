/*
 * Request body asking for a service's workbench status, by operator service id, service id and
 * shop id.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:获取服务在工作台中状态请求参数实体类
 */
public class GetServiceStatusRequest extends JmyBaseRequest implements INonProguard {

    public String optServiceId;
    public String serviceId;
    public long shopId;

}
