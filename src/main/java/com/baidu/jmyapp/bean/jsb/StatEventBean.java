/*
 * Stat event from JS, carrying only an id and a label.
 */
package com.baidu.jmyapp.bean.jsb;

import com.baidu.commonlib.INonProguard;

/**
 * desc:JS统计事件参数实体
 */
public class StatEventBean implements INonProguard {
    public String id; // 页面上的卖点id
    public String label; //卖点文字
}
