/*
 * Before-sale contact settings: type, phone and service-time strings plus a SaleConsult. clone
 * returns a copy in which the consult object is cloned separately, so editing the copy's consult
 * leaves the original unchanged.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

/**
 * 联系方式-售前信息
 */
public class BeforeSalePhoneVo implements INonProguard ,Cloneable {
    public String beforeSaleContactType;//       售前联系方式
    public String beforeSalePhoneType;//         售前电话类型
    public String beforeSalePhone;//              售前电话
    public String beforeSaleStartTime;//         售前服务时间：开始时间
    public String beforeSaleEndTime;// 售前服务时间：结束时间

    public SaleConsult beforeSaleConsult;// 售前咨询客服

    @Override
    @NotNull
    @NonNull
    protected BeforeSalePhoneVo clone() throws CloneNotSupportedException {
        // super.clone copies field references; the strings are immutable and can be shared, but
        // the consult would be shared too without the step below. A null consult stays null in the
        // copy.
        BeforeSalePhoneVo news = (BeforeSalePhoneVo) super.clone();
        if(beforeSaleConsult != null){
            news.beforeSaleConsult = beforeSaleConsult.clone();
        }
        return news;
    }
}
