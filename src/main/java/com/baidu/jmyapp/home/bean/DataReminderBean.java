/*
 * Holds the four order-reminder tiles shown before any server data arrives; the view reads them by
 * position through getItemData.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

import java.util.ArrayList;
import java.util.List;

public class DataReminderBean implements INonProguard {

    /**
     * Built by an instance initializer in an anonymous ArrayList subclass. It holds four
     * placeholders (pending shipment, ship within 24h, pending after-sale, pending tickets), each
     * with count "--".
     */
    public List<HomeItem> items = new ArrayList<HomeItem>(){{
        HomeItem homeItem = new HomeItem();
        homeItem.count = "--";
        homeItem.compName = "待发货";
        add(homeItem);
        homeItem = new HomeItem();
        homeItem.count = "--";
        homeItem.compName = "24h需发货";
        add(homeItem);
        homeItem = new HomeItem();
        homeItem.count = "--";
        homeItem.compName = "待售后";
        add(homeItem);
        homeItem = new HomeItem();
        homeItem.count = "--";
        homeItem.compName = "待处理工单";
        add(homeItem);
    }};

    /**
     * Returns null instead of throwing when position is at or past the list size, or when the list
     * has been set to null.
     */
    public HomeItem getItemData(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

}
