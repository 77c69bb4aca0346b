/*
 * Response wrapper for deleting an address; its nested Data declares no fields, so no result
 * values are read.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

public class DeleteShopAddressResponseBean extends BaseHairuoBean {

    public Data data;


    public static class Data implements INonProguard {
    }
}
