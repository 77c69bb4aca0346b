/*
 * Stat event from JS: an id and a label, plus free-form string attributes in attr.
 */
package com.baidu.jmyapp.bean.jsb;

import com.baidu.commonlib.INonProguard;

import java.util.Map;

/**
 * desc:JS统计事件跟属性参数实体
 */
public class StatEventAttrBean implements INonProguard {
    public String id; // 页面上的卖点id
    public String label; //卖点文字
    public Map<String, String> attr; //其它自定义的数据
}
