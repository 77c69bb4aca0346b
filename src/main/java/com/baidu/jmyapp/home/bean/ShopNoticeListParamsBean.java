/*
 * Builds the query for the home page's notice list, scoped to the merchant selected in
 * MerchantManager. It requests page 1, five entries, status 1, and replaces the inherited item
 * with this one.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

public class ShopNoticeListParamsBean extends BaseHairuoParams {

    public ShopNoticeListParamsBean() {
        Item item = new Item();
        String curKey = MerchantManager.getInstance().getSelectedKey();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(curKey);
        // When no merchant is found for the key, appId, subAppId and shopId are sent as 0.
        if (merchantItem != null) {
            item.appId = merchantItem.appId;
            item.subAppId = merchantItem.subAppId;
            item.shopId = merchantItem.getShopId();
        }
        item.status = 1;
        item.pageNum = 1;
        item.pageSize = 5;
        // Assigned last so that the serialized item has all fields set, including the paging
        // values.
        this.item = item;
    }

    public static class Item extends BaseHairuoParams.Item {

        public long appId;
        public long subAppId;
        public long shopId;
        public int pageNum;
        public int pageSize;
        public int status;
    }

}
