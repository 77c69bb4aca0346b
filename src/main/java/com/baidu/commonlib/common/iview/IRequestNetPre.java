/*
 * Contract returning a heartbeat method name and a parameter string built for a given method.
 */
package com.baidu.commonlib.common.iview;

public interface IRequestNetPre {
    public String getHeartServiceMethodsName();

    public String setRequestParams(String method);
}
