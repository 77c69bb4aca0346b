/*
 * Page statistics parameter from JS: just the page name.
 */
package com.baidu.jmyapp.bean.jsb;

import com.baidu.commonlib.INonProguard;

/**
 * desc:JS统计页面参数实体
 */
public class StatPageBean implements INonProguard {
    public String pageName;
}
