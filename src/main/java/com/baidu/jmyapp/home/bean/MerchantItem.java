/*
 * Describes one merchant account returned by the server: its app and sub-app ids, shop details and
 * consult settings. getAppKey joins the two ids into the key that MerchantManager, KingkongBean
 * and OverviewBean compare with the constants here. Shop getters return neutral values when
 * shopInfo is absent: 0, empty text, false or -1.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class MerchantItem implements INonProguard {

    /**
     * Each constant uses the getAppKey format; for example, appId 5 with subAppId 1 gives "5_1",
     * which is E_COMMERCE_1.
     */
    public static final String E_COMMERCE_1 = "5_1";
    public static final String E_COMMERCE_2 = "5_2";

    public static final String PROMOTE = "269_666";
    public static final String LIFE_SERVICE = "269_669";
    public static final String FASHION = "100012_1";

    public static final String SERVICE_E_COMMERCE = "269";

    public long id;
    public long appId;
    public long subAppId;
    public ShopInfo shopInfo;
    public String appName;
    public String appDesc;
    public String subAppName;
    public String appTarget;
    public ConsultInfo consultInfo;
    public boolean selected;

    /**
     * Built with "_" between the ids, so appId 269 and subAppId 669 give "269_669", which matches
     * LIFE_SERVICE.
     */
    public String getAppKey() {
        return appId + "_" + subAppId;
    }

    public long getShopUcId() {
        return shopInfo != null ? shopInfo.ucId : 0L;
    }

    public String getShopName() {
        return shopInfo != null ? shopInfo.shopName : "";
    }

    public String getShopLogo() {
        return shopInfo != null ? shopInfo.shopLogo : "";
    }

    public long getShopId() {
        return shopInfo != null ? shopInfo.shopId : 0;
    }

    /**
     * True only when shopInfo exists and showMenu is exactly 1; any other value means closed.
     */
    public boolean isOpen() {
        return shopInfo != null && shopInfo.showMenu == 1;
    }

    /**
     * Returns -1 when there is no consult info; a present object returns its consumerId, which may
     * be 0.
     */
    public long getConsultId() {
        return consultInfo != null ? consultInfo.consumerId : -1L;
    }

    /**
     * Checks existAfterPhone only; existPrePhone is not consulted.
     */
    public boolean existPhone() {
        return shopInfo != null && shopInfo.existAfterPhone == 1;
    }

    /**
     * Returns -1 when shopInfo is absent, so it stays distinct from any status the server sends.
     */
    public int getShopStatus() {
        return shopInfo != null ? shopInfo.shopStatus : -1;
    }

    public static class ShopInfo implements INonProguard {

        public long ucId;
        public String shopName;
        public String shopLogo;
        public long shopId;
        public int showMenu;
        public int shopStatus;
        public int existAfterPhone;
        public int existPrePhone;
    }
}
