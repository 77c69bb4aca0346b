/*
 * After-sale contact settings: type, phone and service-time strings plus a SaleConsult. clone
 * returns a copy in which the consult object is cloned separately, so editing the copy's consult
 * leaves the original unchanged.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * 联系方式-售后信息
 */
public class AfterSalePhoneVo implements INonProguard ,Cloneable {
    public String afterSaleContactType;//       售后联系方式
    public String afterSalePhoneType;//         售后电话类型
    public String afterSalePhone;//              售后电话
    public String afterSaleStartTime;//         售后服务时间：开始时间
    public String afterSaleEndTime;//           售后服务时间：结束时间
    public SaleConsult afterSaleConsult;//         售后咨询客服

    @Override
    @NotNull
    @NonNull
    protected AfterSalePhoneVo clone() throws CloneNotSupportedException {
        // super.clone copies field references; the strings are immutable and can be shared, but
        // the consult would be shared too without the step below. A null consult stays null in the
        // copy.
        AfterSalePhoneVo news = (AfterSalePhoneVo) super.clone();
        if(afterSaleConsult != null){
            news.afterSaleConsult = afterSaleConsult.clone();
        }
        return news;
    }
}
