/*
 * Request body updating a service's status, with operateType and serviceStatus as raw int codes
 * alongside the shop and service ids.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:更新服务状态接口请求参数实体类
 */
public class UpdateServiceStatusRequest extends JmyBaseRequest implements INonProguard {

    public int operateType;
    public String optServiceId;
    public String serviceId;
    public int serviceStatus;
    public long shopId;

}
