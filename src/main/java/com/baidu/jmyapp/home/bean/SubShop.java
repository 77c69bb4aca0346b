/*
 * Holds one sub-shop entry for the shop picker as parsed from the list response, plus a locally
 * built main-shop entry with id -1, local drawables and no logo URL; isMainShop tells the two
 * apart by that id alone.
 */
package com.baidu.jmyapp.home.bean;

import android.text.TextUtils;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.R;

import java.util.Locale;

/**
 * 子店铺
 */
public class SubShop implements INonProguard {
    // 全部店铺
    private static final long MAIN_SHOP_ID = -1;

    public long subShopId;

    // 店铺名称
    public String name;
    // 店铺子名称
    public String subName;
    // logo
    public String logo;

    public int localLogo;

    public int localAvatarLogo;

    public static SubShop createMainShop() {
        SubShop shop = new SubShop();
        shop.subShopId = MAIN_SHOP_ID;
        shop.name = "全部店铺";
        shop.localLogo = R.drawable.icon_sub_shop_main_shop;
        shop.localAvatarLogo = R.drawable.icon_main_sub_shop_avatar;
        return shop;
    }

    public boolean isSelected = false;

    public String getShopFullName() {
        // Appends the sub-name in parentheses only when it is non-null and non-empty, so name A
        // with sub-name B gives A(B) and name A alone gives A.
        return name + (TextUtils.isEmpty(subName) ? "" : String.format(Locale.getDefault(), "(%s)", subName));
    }

    /**
     * 全部店铺
     */
    public boolean isMainShop() {
        return subShopId == MAIN_SHOP_ID;
    }
}
