/*
 * Request body switching pushes for a service on a device cuid; os and status are passed as
 * strings.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;

/**
 * desc:设置服务推送切换请求参数实体类
 */
public class SetServiceCuidSwitchRequest extends JmyBaseRequest implements INonProguard {

    public String cuid;
    public String os;
    public String serviceId;
    public String status;

}
