/*
 * Reply to updating a shop address; its data type has no fields, so only base-bean fields matter.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 修改店铺收货地址
 */
public class UpdateShopAddressResponseBean extends BaseHairuoBean {
    public Data data;

    public static class Data implements INonProguard {

    }

}
