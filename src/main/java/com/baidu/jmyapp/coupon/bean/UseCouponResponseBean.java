/*
 * Models the redeem-coupon reply, with getters that read the final status and coupon code from
 * data without failing when data is null.
 */
package com.baidu.jmyapp.coupon.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 功能：使用券
 *
 */
public class UseCouponResponseBean extends BaseHairuoBean {


    public Data data;

    public static class Data implements INonProguard{
        public String orderId;  //券对应的订单ID
        public String code; //券对应的编码
        public int status;  //券最终的使用状态
        public String statusText;   //状态对应的文案


    }

    /**
     * Yields 0 when data is null, which callers cannot tell apart from a reply whose status is 0.
     */
    public int getStatus(){
        if(data != null){
            return data.status;
        }
        return 0;
    }

    /**
     * Falls back to an empty string, not null.
     */
    public String getCode(){
        if(data != null){
            return data.code;
        }
        return "";
    }
}
