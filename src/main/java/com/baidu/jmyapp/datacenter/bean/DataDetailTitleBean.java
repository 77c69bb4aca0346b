/*
 * Holds the heading text for the data detail section, set once in the constructor.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

public class DataDetailTitleBean implements INonProguard {
    public String name;

    public DataDetailTitleBean() {
        name = "数据详情";
    }
}
