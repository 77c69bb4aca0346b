/*
 * Online consultation setting made of a switch value and a chosen SaleConsult; the name getter
 * shows "--" when no consult is set.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

public class CommonConsultVo implements INonProguard {
    // 开关，1-开启
    public int switcher;
    public SaleConsult consult;

    public String getConsultationName() {
        return consult != null? consult.solutionName : "--";
    }

    /**
     * Only 1 counts as on; 0 or any other value is off.
     */
    public boolean switchOn(){return switcher == 1;}
}
