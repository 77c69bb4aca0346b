/*
 * Request payload that carries only the id of the address to delete.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class DeleteShopAddressParams extends BaseHairuoParams {

    public long id;
}
