/*
 * Response whose only added field is a boolean data flag, false by default.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

public class CheckSpuInCouponOrPromotionResponseBean extends BaseHairuoBean {
    public boolean data;
}
