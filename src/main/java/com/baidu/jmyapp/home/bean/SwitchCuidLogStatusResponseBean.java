/*
 * Response body for the device id log request, carrying only a cuid inside data.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

/**
 * 切换cuid日志响应Bean
 */
public class SwitchCuidLogStatusResponseBean implements INonProguard {
    public static class Data implements INonProguard {
        String cuid;

    }

    public Data data;

}
