/*
 * Holds the overview figures and clue list for the home page, keyed to the merchant selected in
 * MerchantManager. The constructor seeds items either from that merchant's cached item list or
 * from a default label set, with today and yesterday values set to "--". The default set depends
 * on the selected key: 5_1, 5_2 and 269_666 use E_COMMERCE_OR_PROMOTE, and every other key uses
 * LIFE_SERVICE_OR_FASHION. clueItems starts as null and is assigned from outside. The position
 * getters return null, and the size getters return 0, when a list is absent.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.clue.ClueItem;

import java.util.ArrayList;
import java.util.List;

public class OverviewBean implements INonProguard {

    /**
     * Nine labels each; list order is display order.
     */
    public static final String[] E_COMMERCE_OR_PROMOTE = {"浏览量", "访客数", "支付订单数", "支付订单金额", "退款订单数", "退款订单金额", "成交件数", "成交商品数", "成交人数"};
    public static final String[] LIFE_SERVICE_OR_FASHION = {"支付订单数", "支付订单金额", "成交件数", "成交商品数", "退款订单数", "退款订单金额", "客单价", "总订单数", "总订单金额"};

    public boolean needUpdate = true;
    public boolean clueNeedUpdate = true;
    public List<ClueItem> clueItems;
    public List<HomeItem> items = new ArrayList<>();

    /**
     * Reads the selected key once, so a merchant switch needs a new instance to change the seeded
     * labels.
     */
    public OverviewBean() {
        String curKey = MerchantManager.getInstance().getSelectedKey();
        boolean updated = false;
        List<HomeItem> itemsOfUpdated = MerchantManager.getInstance().getCachedItems(curKey);
        // A cached list for this key takes priority, so a user-chosen set of items survives a
        // rebuild.
        if (itemsOfUpdated != null && itemsOfUpdated.size() > 0) {
            for (HomeItem homeItemOfUpdated : itemsOfUpdated) {
                // Copies are built instead of reusing cached objects, so later filled-in numbers
                // do not change the cached list.
                HomeItem item = new HomeItem();
                item.id = homeItemOfUpdated.id;
                item.compName = homeItemOfUpdated.compName;
                item.detail.todayNum = "--";
                item.detail.yesterdayNum = "--";
                items.add(item);
                updated = true;
            }
        }
        // updated is set only inside the loop, so an empty cached list falls through to the
        // defaults.
        if (!updated) {
            String[] curArray;
            // 269_666 counts as e-commerce here, whereas KingkongBean groups it with 269_669.
            if (MerchantItem.E_COMMERCE_1.equalsIgnoreCase(curKey)
                    || MerchantItem.E_COMMERCE_2.equalsIgnoreCase(curKey)
                    || MerchantItem.PROMOTE.equalsIgnoreCase(curKey)) {
                curArray = E_COMMERCE_OR_PROMOTE;
            } else {
                curArray = LIFE_SERVICE_OR_FASHION;
            }
            for (String s : curArray) {
                HomeItem item = new HomeItem();
                item.compName = s;
                item.detail.todayNum = "--";
                item.detail.yesterdayNum = "--";
                items.add(item);
            }
        }

    }

    /**
     * Null until clueItems is assigned, and for positions at or past its size.
     */
    public ClueItem getClueItemData(int position) {
        if (clueItems != null && position < clueItems.size()) {
            return clueItems.get(position);
        }
        return null;
    }

    /**
     * 0 when clueItems has not been assigned, so the clue section can render empty.
     */
    public int getClueItemSize() {
        return clueItems != null ? clueItems.size() : 0;
    }

    public HomeItem getItemData(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public int getItemSize() {
        return items != null ? items.size() : 0;
    }
}
