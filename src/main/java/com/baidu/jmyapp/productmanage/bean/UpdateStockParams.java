/*
 * Request parameters holding a spuId together with a list of SKU packages and a list of SKUs.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.util.List;

public class UpdateStockParams extends BaseHairuoParams {

    public String spuId;
    public List<Package> productSkuPackages;
    public List<Sku> skuList;
}
