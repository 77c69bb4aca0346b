package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 修改店铺收货地址
 */
public class UpdateShopAddressParams extends BaseHairuoParams {
    public long id;//地址 id
    public String name;//收货人姓名
    /**
     * 0 means mobile and 1 means landline, matching AddressModifyView.
     */
    public int phoneType;
    public String phone;//座机号或者手机号
    public String province;//省时使用字段
    public String provinceCode;//省编码
    public String city;//市时使用字段
    public String cityCode;//市编码
    public String area;//区时使用字段
    public String areaCode;//区编码
    public String address;//详细地址
}
