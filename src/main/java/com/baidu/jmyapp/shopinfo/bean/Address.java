package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

/**
 * 地址信息
 */
public class Address implements INonProguard {

    /**
     * Copied field by field into the add and update params, so a new field here must be added to
     * both copy blocks.
     */
    public String name;//	联系人名称
    public String address;//  详细地址
    public int phoneType;//  固定电话/联系电话类型
    public String phone;// 固定电话/联系电话号码
    public String province;//	省名称
    public String provinceCode;//  省 code
    public String city;//  市名称
    public String cityCode;// 市 code
    public String area;//  区名称
    public String areaCode;// 区 code

}
