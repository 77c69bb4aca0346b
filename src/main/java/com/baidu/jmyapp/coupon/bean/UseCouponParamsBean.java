/*
 * Builds the redeem-coupon request. The constructor looks up the selected merchant in
 * MerchantManager and copies its sub-shop id, and code carries the coupon number.
 */
package com.baidu.jmyapp.coupon.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;

/**
 * 功能：使用券的请求参数
 *
 */
public class UseCouponParamsBean extends BaseHairuoParams {
    public UseCouponParamsBean(){
        String merchantId = MerchantManager.getInstance().getSelectedMerchantId();
        MerchantItem item = MerchantManager.getInstance().getMerchantItem(merchantId);
        SubShop subShop = MerchantManager.getInstance().getSubShop(merchantId);
        // subShopId is assigned only when both the merchant item and the sub-shop are found;
        // otherwise it keeps its prior value.
        if(item != null && subShop != null){
            subShopId = subShop.subShopId;
        }

    }

    public String code;
}
