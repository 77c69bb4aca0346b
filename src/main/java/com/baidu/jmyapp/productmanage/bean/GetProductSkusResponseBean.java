/*
 * Response holding a product's plain SKUs and SKU packages; isEmpty is true when data is null or
 * when both lists are null or empty, so one non-empty list is enough to count as content.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetProductSkusResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return data == null || ((data.skus == null || data.skus.size() == 0)
                && (data.packages == null || data.packages.size() == 0));
    }

    public static class Data implements INonProguard {
        public List<Sku> skus;

        public List<Package> packages;
    }
}
