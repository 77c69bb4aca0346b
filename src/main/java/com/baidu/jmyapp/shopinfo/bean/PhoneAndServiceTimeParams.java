/*
 * Request payload that takes the before-sale and after-sale phone settings from a
 * GetContactInfoResponseBean. Any other argument, or a bean with null data, leaves both null, and
 * the objects are shared, not copied.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class PhoneAndServiceTimeParams extends BaseHairuoParams {
    public BeforeSalePhoneVo beforeSalePhoneVo;
    public AfterSalePhoneVo afterSalePhoneVo;

    public PhoneAndServiceTimeParams(Object srcObj){
        if(srcObj instanceof GetContactInfoResponseBean){
            this.beforeSalePhoneVo = ((GetContactInfoResponseBean)srcObj).getBeforeSalePhoneVo();
            this.afterSalePhoneVo = ((GetContactInfoResponseBean)srcObj).getAfterSalePhoneVo();
        }
    }
}
