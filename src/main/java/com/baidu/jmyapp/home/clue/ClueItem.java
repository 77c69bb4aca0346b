/*
 * One data-warning entry with a count, names and a target URL; getCount substitutes -- when the
 * count is null or empty.
 */
package com.baidu.jmyapp.home.clue;

import android.text.TextUtils;

import com.baidu.commonlib.INonProguard;

/**
 * 香川-数据预警
 */
public class ClueItem implements INonProguard {

    public String quotaNum; // 数量
    public String compName;  // 名称
    public String compEn;    // 精耕入口

    public String skipUrl;

    // 数量为空时显示 --
    public String getCount() {
        if (TextUtils.isEmpty(quotaNum)) {
            return "--";
        } else {
            return quotaNum;
        }
    }
}
