/*
 * Carries the coupon code sent when asking for one coupon's details.
 */
package com.baidu.jmyapp.coupon.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 功能：查询券的详细信息
 *
 */
public class QueryCouponDetailParamsBean extends BaseHairuoParams {
    public String code;
}
