/*
 * Status and message envelope sent to the page: create() gives status 0 with a success message,
 * and create(status, msg) builds any other pair, such as 1004 for a failed signature.
 */
package com.baidu.ucopen.bean.js;

import com.baidu.ucopen.INoProguard;

/**
 * 发送给js对象的基类
 */
public class BaseToJSBean implements INoProguard {
    /**
     * 状态码 0:成功  非0:异常
     */
    public int status;
    public String msg;

    public static BaseToJSBean create() {
        BaseToJSBean bean = new BaseToJSBean();
        bean.status = 0;
        bean.msg = "成功";
        return bean;
    }

    public static BaseToJSBean create(int status, String msg) {
        BaseToJSBean bean = new BaseToJSBean();
        bean.status = status;
        bean.msg = msg;
        return bean;
    }
}
