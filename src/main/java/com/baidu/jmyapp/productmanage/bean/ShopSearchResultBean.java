/*
 * Serializable search hit with isShop and isProvince flags, a display name, the search keyword,
 * and both a province id and a shop id.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class ShopSearchResultBean implements Serializable, INonProguard {
    public boolean isShop;
    public boolean isProvince;
    public String name;
    public String keyWord;
    public long provinceId;
    public long shopId;

    //name：显示的名称
    //keyWord：关键词
    //provinceId: 省份ID
    //shopId： 店铺ID
}
