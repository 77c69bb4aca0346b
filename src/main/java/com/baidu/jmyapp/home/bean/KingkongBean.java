/*
 * Supplies the default shortcut ("kingkong") tiles for the merchant selected in MerchantManager
 * until server data replaces them. getDefaultKingkokng matches the selected key against
 * MerchantItem constants. Keys 5_1 and 5_2 get the six-entry eCommerce set, 269_666 and 269_669
 * get the four-entry set, and any other key, including null, gets the three-entry fashion set.
 * Each name and drawable pair becomes a HomeItem with imageResId set. Because the list is built
 * when the object is constructed, updateDefaultKingkong must be called to rebuild it after the
 * selected merchant changes.
 */
package com.baidu.jmyapp.home.bean;

import android.util.Pair;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

import java.util.ArrayList;
import java.util.List;

public class KingkongBean implements INonProguard {

    /**
     * Each pair is a display label and a local drawable id; the array order is the tile order on
     * screen.
     */
    private static Pair<String, Integer>[] eCommerce = new Pair[]{
            new Pair<>("订单", R.drawable.icon_kingkong_order),
            new Pair<>("券码核销", R.drawable.icon_kingkong_use_coupon),
            new Pair<>("数据", R.drawable.icon_kingkong_data_center),
            new Pair<>("售后", R.drawable.icon_kingkong_after_sale),
            new Pair<>("服务工单", R.drawable.icon_kingkong_server_request),
            new Pair<>("极速退款", R.drawable.icon_kingkong_fast_refund)
    };

    private static Pair<String, Integer>[] promoteOrLifeService = new Pair[]{
            new Pair<>("订单", R.drawable.icon_kingkong_order),
            new Pair<>("券码核销", R.drawable.icon_kingkong_use_coupon),
            new Pair<>("数据", R.drawable.icon_kingkong_data_center),
            new Pair<>("售后", R.drawable.icon_kingkong_after_sale)
    };

    private static Pair<String, Integer>[] fashion = new Pair[]{
            new Pair<>("订单", R.drawable.icon_kingkong_order),
            new Pair<>("券码核销", R.drawable.icon_kingkong_use_coupon),
            new Pair<>("售后", R.drawable.icon_kingkong_after_sale)
    };

    /**
     * Filled when the object is constructed, so it reflects whichever merchant was selected at
     * that moment.
     */
    public List<HomeItem> kingkongs = getDefaultKingkokng();

    private List<HomeItem> getDefaultKingkokng() {
        List<HomeItem> newList = new ArrayList<>();
        String curKey = MerchantManager.getInstance().getSelectedKey();
        // 获取默认金刚位
        Pair<String, Integer>[] curArray;
        // Compared ignoring case, against keys of the form appId_subAppId built by
        // MerchantItem.getAppKey.
        if (MerchantItem.E_COMMERCE_1.equalsIgnoreCase(curKey)
                || MerchantItem.E_COMMERCE_2.equalsIgnoreCase(curKey)) {
            curArray = eCommerce;
        } else if (MerchantItem.PROMOTE.equalsIgnoreCase(curKey)
                || MerchantItem.LIFE_SERVICE.equalsIgnoreCase(curKey)) {
            curArray = promoteOrLifeService;
        } else {

            curArray = fashion;
        }
        if (curArray == null) {
            return newList;
        }
        // The tiles get only a name and a drawable; id, skipUrl and count keep their defaults, so
        // getCount shows "--".
        for (Pair<String, Integer> pair : curArray) {
            HomeItem homeItem = new HomeItem();
            homeItem.compName = pair.first;
            homeItem.imageResId = pair.second;
            newList.add(homeItem);
        }

        return newList;
    }

    /**
     * Null for out-of-range positions or a null list, so adapters can bind placeholder rows
     * safely.
     */
    public HomeItem getItemData(int position) {
        if (kingkongs != null && position < kingkongs.size()) {
            return kingkongs.get(position);
        }
        return null;
    }

    public int getItemSize() {
        return kingkongs != null ? kingkongs.size() : 0;
    }

    /**
     * Replaces the list with a new default set for the currently selected merchant, discarding any
     * server tiles assigned earlier.
     */
    public void updateDefaultKingkong() {
        kingkongs = getDefaultKingkokng();
    }
}
