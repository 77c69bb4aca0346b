package com.baidu.jmyapp.choosemerchant.viewbinder;

import com.baidu.jmyapp.home.bean.MerchantItem;

/**
 * Told when the user picks a merchant row (enter an opened shop or open a new one).
 */
public interface OnMerchantClickListener {
    /**
     * Receives the MerchantItem bound to the row the user picked.
     */
    void onMerchantClick(MerchantItem merchantItem);
}
