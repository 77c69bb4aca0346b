/*
 * Request parameters naming a product, the sub-shop ids to apply and the product's category path.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.util.List;

public class UpdateProductApplyShopListParams extends BaseHairuoParams {

    public String spuId;
    public List<Long> subShopIds;
    public long[] categoryPath;
    public int type;

    public UpdateProductApplyShopListParams(String spuId, List<Long> subShopIds, long[] categoryPath) {
        this.spuId = spuId;
        this.subShopIds = subShopIds;
        this.categoryPath = categoryPath;
        // The constructor fixes type at 1; the list and array above are stored as given, not
        // copied.
        type = 1;
    }
}
