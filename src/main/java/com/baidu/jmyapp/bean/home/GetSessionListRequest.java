/*
 * Session-list request; shopId is a boxed Long, so unlike the sibling requests it can be left
 * null.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:获取会话列表请求参数实体类
 */
public class GetSessionListRequest extends JmyBaseRequest implements INonProguard{

    public String optServiceId;
    public int queryType;
    public String serviceId;
    public Long shopId;

}
