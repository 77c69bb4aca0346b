/*
 * Response holding one page of products, with nested types for each product's applied shops,
 * categories and service labels. isEmpty treats a null data, a null list or an empty list the same
 * way, and getTotalNum calls it first so it never reads size from a null list.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetProductListResponseBean extends BaseHairuoBean {

    public Data data;

    /**
     * Returns the number of products in this page's list, not Data.totalNum; e.g. a list of 20
     * products returns 20 whatever totalNum holds.
     */
    public int getTotalNum() {
        if (isEmpty()) {
            return 0;
        }
        return data.list.size();
    }

    public boolean isEmpty() {
        return data == null || data.list == null || data.list.size() == 0;
    }

    public static class Data implements INonProguard {
        public List<Product> list;
        /**
         * Not read by anything in this file; getTotalNum counts list entries instead.
         */
        public int totalNum;
    }

    public static class Product implements INonProguard {
        /**
         * Uses the ApplyShopInfo nested in this file, not the one in
         * GetApplyProductShopListResponseBean.
         */
        public ApplyShopInfo[] applyShopList;
        public Category[] category;
        public int onShelf;
        public String name;
        public int scene;
        public int sendExchangeCode;
        public long realSale;
        public ServiceLabels[] serviceLabels;
        public long shopId;
        public String spuId;
        public int spuState;
        public float price;
        public String thumbnail; //url
        public int type;
        public long restStock;
        public String updateTime;

        /**
         * Maps the numeric spuState to a Chinese display label; case order has no effect, and any
         * code other than 1 to 7 or 10, such as 8, falls to the default unknown label.
         */
        public String getStateName() {
            String name = "未知";
            switch (spuState) {
                case 1:
                    name = "已上架";
                    break;
                case 3:
                    name = "草稿";
                    break;
                case 2:
                    name = "已下架";
                    break;
                case 5:
                    name = "审核中";
                    break;
                case 4:
                    name = "审核拒绝";
                    break;
                case 6:
                    name = "审核通过";
                    break;
                case 10:
                    name = "售磬";
                    break;
                case 7:
                    name = "商品真草稿";
                    break;
                default:
                    name = "未知";
                    break;
            }
            return name;
        }
    }

    public static class ApplyShopInfo implements INonProguard {
        public int isOptional;
        public String name;
        public long shopId;
    }

    public static class Category implements INonProguard {
        public long id;
        public int level;
        public String name;
    }

    public static class ServiceLabels implements INonProguard {
        public long id;
        public String name;
    }

}
