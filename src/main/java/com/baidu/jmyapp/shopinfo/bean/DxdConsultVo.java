/*
 * Pairs a switch value with a SaleConsult and has no helper methods.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

public class DxdConsultVo implements INonProguard {
    // 开关
    public int switcher;
    public SaleConsult consult;
}
