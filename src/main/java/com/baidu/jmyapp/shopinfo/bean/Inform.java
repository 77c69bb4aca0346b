/*
 * One alert setting: a switch value and the phone numbers it notifies.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

/**
 * 告警通知
 */
public class Inform implements INonProguard {

    public int switcher;// 开关
    public List<String> phone;// 可能为null
}
