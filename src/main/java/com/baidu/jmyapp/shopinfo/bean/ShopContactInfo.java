/*
 * Contact details for one shop: name, phone kind with mobile and landline numbers, e-mail, WeChat
 * and remark. It also holds the before-sale and after-sale consultation settings.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.shopinfo.bean.PhoneContactType;

public class ShopContactInfo {
    public String name;//姓名
    public PhoneContactType phoneType = PhoneContactType.MOBILE;//手机、座机
    public PhoneContactType defaultPhoneType = PhoneContactType.MOBILE;
    public String mobile;//手机号
    public String telephone;//座机号
    public String email;//邮箱
    public String wechatId;//微信号
    public String remark;//备注
    /**
     * Both consultation objects are created up front, so they are not null unless reassigned.
     */
    public SaleConsult orderConsult = new SaleConsult();//售前咨询电话相关属性
    public SaleConsult afterSaleConsult = new SaleConsult();//售后咨询电话相关属性
}
