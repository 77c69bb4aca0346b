/*
 * Shop and service details: one shopInfo, a list of shops, and a serviceInfo with status, open
 * flag and maximum session count.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class GetShopServiceInfoResponse implements INonProguard {

    public ShopInfo shopInfo;

    public List<ShopInfo> shopInfoList;

    public ServiceInfo serviceInfo;

    /**
     * Searches shopInfoList in order for the first matching shopId; returns null when the list is
     * null or nothing matches, and never looks at shopInfo.
     */
    public ShopInfo getShopInfo(long id) {
        if (shopInfoList != null) {
            for(ShopInfo info: shopInfoList ) {
               if(info.shopId == id) {
                   return info;
               }
            }
        }

        return null;
    }

    public static class ShopInfo {
        public long shopId;
        public String name;
        public String logo;
        public String phoneNumber;
        public String description;
    }

    public static class ServiceInfo {
        public String serviceId;
        public int serviceStatus;
        public int isOpen;
        public long maxSessionNum;
    }
}
