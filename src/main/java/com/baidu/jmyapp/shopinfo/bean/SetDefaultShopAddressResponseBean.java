/*
 * Reply to setting the default address; its data type has no fields.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 设为默认收货地址
 *
 */
public class SetDefaultShopAddressResponseBean extends BaseHairuoBean {
    public Data data;

    public static class Data implements INonProguard {

    }

}
