/*
 * Holds one customer-service status, namely its code, description, brief text and color string,
 * each behind a getter and a setter. InitShopResponse carries a list of these.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

/**
 * 客服服务状态
 *
 */
public class ServiceStatusBean implements INonProguard {

    /**
     * 状态码
     */
    private int code;

    /**
     * 描述
     */
    private String desc;

    /**
     * 状态简介
     */
    private String brief;

    /**
     * 状态颜色
     */
    private String color;

    public String getBrief() {
        return brief;
    }

    public int getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null desc prints as 'null' inside
        // the quotes.
        return "ServiceStatusBean{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", brief='" + brief + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
