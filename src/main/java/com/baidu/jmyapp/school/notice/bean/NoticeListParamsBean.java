/*
 * Builds the request for the first page of the notice list from the merchant currently chosen in
 * MerchantManager. The constructor copies the merchant's app, sub-app and shop ids into both this
 * bean and its nested Item. It then sets the Item to status 1, page 1 and PAGE_SIZE rows. Callers
 * move between pages by changing item.pageNum, and isRefresh tells whether the request is for the
 * first page.
 */
package com.baidu.jmyapp.school.notice.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;

public class NoticeListParamsBean implements INonProguard {

    public long appId;
    public long subAppId;
    public long shopId;
    public Long subShopId;
    public Item  item = new Item();

    /**
     * Rows per page; NoticeListResponseBean.hasNoMore compares the returned list size with this
     * value, so both must agree.
     */
    public static final int PAGE_SIZE = 12;

    public NoticeListParamsBean() {
        String defaultId = MerchantManager.getInstance().getDefaultId();
        MerchantItem merchant = MerchantManager.getInstance().getMerchantItem(defaultId);
        SubShop subShop = MerchantManager.getInstance().getSubShop(defaultId);
        boolean isMainShop = MerchantManager.getInstance().isMainShop(defaultId);

        // With no merchant found, every id stays 0 and subShopId stays null, but the paging fields
        // below are still set.
        if (merchant != null) {
            item.appId = appId = merchant.appId;
            item.subAppId = subAppId = merchant.subAppId;
            item.shopId = merchant.getShopId();
            //如果是主店或者子店不存在，则不传subShopId
            shopId = merchant.getShopId();
            if (isMainShop || subShop == null || subShop.isMainShop()) {
                subShopId = null;
            } else {
                subShopId = subShop.subShopId;
            }
        }
        item.status = 1;
        item.pageNum = 1;
        item.pageSize = PAGE_SIZE;
    }

    public boolean isRefresh() {
        return item.pageNum == 1;
    }

    public static class Item implements INonProguard {

        public long appId;
        public long subAppId;
        public int  pageNum;
        public int  pageSize;
        public long shopId;
        public int  status;
        public int  osType    = 1;
        public int  scene     = 2;
        /**
         * Read once, when each Item is created.
         */
        public String appVersion = Utils.getVersionName();
    }
}
