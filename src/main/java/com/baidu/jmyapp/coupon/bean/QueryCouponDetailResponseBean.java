/*
 * Models the coupon-detail reply, where data wraps a list of Coupon entries. isEmpty reports
 * whether that list is missing or empty, and getCouponInfo uses that check before it returns the
 * first entry. Each Coupon turns its numeric status into a display label and hex color pair, and
 * isUnUse tests for status 1, the unredeemed state.
 */
package com.baidu.jmyapp.coupon.bean;

import android.text.TextUtils;
import android.util.Pair;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * 功能：查询券的详细信息
 *
 */
public class QueryCouponDetailResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard{
        public List<Coupon> list;
    }

    public static class Coupon implements INonProguard{
        public long subShopId;//门店ID
        public String code; //券号
        public String subShopName;  //核销的门店名称

        public int status;  //1未核销，2退款中，3已核销，4已退款，5已过期
        public String productName;

        public String startTime;    //开始时间

        public String endTime;  //结束时间

        public String orderId;  //订单号

        public String receiverMobile;   //用户手机号

        public String receiver;

        public String skuDesc;

        /**
         * Only statuses 1 to 5 set both strings. Any other value, including 0, leaves them empty,
         * so the method returns null and callers must check for it. For example, status 2 gives
         * the refunding label with #FD771E, while 3, 4 and 5 all use #858585.
         */
        public Pair<String,String> getStatusNameAndColor(){
            String statusName = "";
            String color = "";

            if(status == 1){
                statusName = "未核销";
                color = "#2D55FF";

            }else if(status == 2){
                statusName = "退款中";
                color = "#FD771E";

            }else if(status == 3){
                statusName = "已核销";
                color = "#858585";

            }else if(status == 4){
                statusName = "已退款";
                color = "#858585";

            }else if(status == 5){
                statusName = "已过期";
                color = "#858585";
            }

            if(!TextUtils.isEmpty(statusName) && !TextUtils.isEmpty(color)){
                return new Pair<>(statusName,color);
            }

            return null;

        }

        public boolean isUnUse(){
            return (status == 1);
        };

    }

    public boolean isEmpty(){
        if(data != null){
            if(data.list != null && data.list.size() != 0){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns only the first coupon even if several came back. It returns null when isEmpty is
     * true, which keeps get(0) from running on a missing or empty list.
     */
    public Coupon getCouponInfo(){
        if(isEmpty()){
            return null;
        }
        return data.list.get(0);
    }
}
