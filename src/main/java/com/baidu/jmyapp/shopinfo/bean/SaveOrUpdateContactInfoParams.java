/*
 * Request body for saving a shop's contact setup in one call. It carries WeChat, address,
 * consultation and phone settings, plus the order, after-sale and stock notification settings.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class SaveOrUpdateContactInfoParams extends BaseHairuoParams {
    public Wechat wechat;
    public Address address;

    public CommonConsultVo commonConsultVo;
    public Inform orderDownloadVerify;

    public DxdConsultVo dxdConsultVo;

    public BeforeSalePhoneVo beforeSalePhoneVo;
    public AfterSalePhoneVo afterSalePhoneVo;

    public Inform orderInform;
    public Inform afterSaleInform;
    public Inform stockInform;

}
