/*
 * Request body that marks the address with the given id as the default.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 设为默认收货地址
 *
 */
public class SetDefaultShopAddressParams extends BaseHairuoParams {
    public long id; //id
}
