/*
 * Holds one MerchantItem as the item type that MerchantUnOpenedViewBinder renders, separating
 * unopened rows from opened ones by class.
 */
package com.baidu.jmyapp.choosemerchant.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.home.bean.MerchantItem;

public class MerchantUnOpenedBean implements INonProguard {

    public MerchantItem merchantItem;

    public MerchantUnOpenedBean(MerchantItem merchantItem) {
        this.merchantItem = merchantItem;
    }
}
