/*
 * Request body for message-list statistics, keyed by a service id and a shop id.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:消息列表统计数请求参数实体类
 */
public class GetConsultStatisticInfoRequest extends JmyBaseRequest implements INonProguard {

    public String serviceId;
    public long shopId;

}
