/*
 * Request payload for adding a shop address; ShopAddressViewModel2.addShopAddress copies these
 * fields from an Address before serializing them with Gson.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class AddShopAddressParams extends BaseHairuoParams {

    public String name;
    public String phone;
    public int phoneType;
    public String address;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String area;
    public String areaCode;
}
