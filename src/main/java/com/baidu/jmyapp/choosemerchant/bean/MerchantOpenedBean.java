/*
 * Holds one MerchantItem as the item type that MerchantOpenedViewBinder renders, so opened rows
 * differ from unopened ones by class.
 */
package com.baidu.jmyapp.choosemerchant.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.home.bean.MerchantItem;

public class MerchantOpenedBean implements INonProguard {

    public MerchantItem merchantItem;

    public MerchantOpenedBean(MerchantItem merchantItem) {
        this.merchantItem = merchantItem;
    }

}
