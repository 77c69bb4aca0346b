/*
 * Common Hairuo request parameters, filled from the currently selected merchant when the object is
 * built. The constructor asks MerchantManager for the current merchant id, then looks up its
 * MerchantItem and SubShop and copies the app, sub-app and shop ids. It also sets scene to 2 and
 * creates a client Item describing an Android build.
 */
package com.baidu.jmyapp.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;

import java.util.List;

/**
 * 海若请求参数
 */
public class BaseHairuoParams implements INonProguard {
    public long appId; //产品主端id
    public long subAppId; //产品子端id
    public long shopId; //店铺id
    /**
     * Boxed so it can stay null, which leaves it out for the main account or main shop.
     */
    public Long subShopId; //子账号id; 主账号或主店铺时不传

    public Item item;

    public static class Item implements INonProguard {
        public int osType; //操作系统
        public int appType;
        public String appVersion; //版本
        public long appVersionCode; //版本号
        public List<Long> ids;

        public Item() {
            osType = 1; //安卓
            appType = 0;
            appVersion = Utils.getVersionName(); //版本
            // Fixed constant, not read from the build like appVersion above.
            appVersionCode = 41L; //版本号
        }


    }

    public int scene;

    public BaseHairuoParams() {
        scene = 2;
        item = new Item();
        String merchantId = MerchantManager.getInstance().getCurrentMerchantId();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantId);
        SubShop subShopItem = MerchantManager.getInstance().getSubShop(merchantId);
        boolean mainShop = MerchantManager.getInstance().isMainShop(merchantId);
        // With no merchant item, the ids keep their defaults: 0 for the longs and null for
        // subShopId.
        if(merchantItem != null) {
            appId = merchantItem.appId;
            subAppId = merchantItem.subAppId;
            shopId = merchantItem.getShopId();
            // A sub-shop id is sent only when the merchant is not the main shop and a sub-shop
            // exists that is itself not a main shop.
            if(mainShop || subShopItem == null || subShopItem.isMainShop()) {
                subShopId = null;
            } else {
                subShopId = subShopItem.subShopId;
            }
        }
    }
}
