/*
 * Request body for leaving a session, naming the operator service id, the service id and the shop
 * id.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:退出会话请求参数实体类
 */
public class LeaveSessionRequest extends JmyBaseRequest implements INonProguard{

    public String optServiceId;
    public String serviceId;
    public long shopId;

}
