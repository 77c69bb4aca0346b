/*
 * Request parameters built from a category path of ids; the constructor keeps the given array
 * itself, not a copy.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class GetApplyProductShopListParams extends BaseHairuoParams {
    public long[] categoryPath;

    public GetApplyProductShopListParams(long[] categoryPath) {
        this.categoryPath = categoryPath;
    }
}
