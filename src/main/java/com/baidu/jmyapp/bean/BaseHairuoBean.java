/*
 * Base response fields for Hairuo calls: a status code plus a redirect flag and its target URL;
 * also Serializable.
 */
package com.baidu.jmyapp.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

/**
 * 海若接口返回格式
 */
public class BaseHairuoBean implements INonProguard, Serializable {
    public int status;

    //出现errors时，参考redirect和redirecturl进行跳转
    public boolean redirect;
    public String redirecturl;
}
