/*
 * Turns a GetProductListRequest into paged query parameters, copying page, name and index and
 * always using a page size of 20.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.productmanage.ProductSpuState;

public class GetProductListParams extends BaseHairuoParams {

    public static final int PAGE_SIZE = 20;

    public int pageNum;
    public int pageSize;
    public String name;
    public int[] spuStates;
    public int index;

    public GetProductListParams(GetProductListRequest request) {
        this.pageNum = request.page;
        this.pageSize = PAGE_SIZE;
        this.name = request.name;
        this.index = request.index;
        // ALL sends no state filter and leaves spuStates null; any other state becomes a
        // one-element array of its code, e.g. code 1 gives [1]. spuState must not be null, since a
        // non-ALL value has its code read.
        if (request.spuState != ProductSpuState.ALL) {
            spuStates = new int[]{request.spuState.code};
        }
    }
}
