/*
 * WeChat consultation settings for a shop: switch, account count and type, the chosen solution,
 * and counters for copies and launches. The int fields default to 0 when absent.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

/**
 * 微信相关信息
 *
 */
public class Wechat implements INonProguard {
    public int switcher;
    public int accountCount; //账号数量
    public int accountType; //账号类型

    public String addTime;

    public long solutionId;
    public String solutionName;

    public int randomFlag;//随机账号是否切换

    public int jumpType;// 是否换一个

    public int copyNum;

    public int solutionAsyncCreate;//微信异步定时方案创建标志
    public int tuneUpNum;//微信调起数
}
