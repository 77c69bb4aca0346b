package com.baidu.jmyapp.home.bean;

import com.baidu.jmyapp.bean.BaseHairuoListParams;

/**
 * 搜索门店参数Bean
 */
public class SubShopListParamsBean extends BaseHairuoListParams {
    public int queryType;

    /**
     * 子店铺列表查询
     *
     * @param paging 是否分页
     */
    public SubShopListParamsBean(boolean paging) {
        // Paging defaults to a page size of 20; without paging both pageNum and pageSize are nulled
        // so neither limits the query.
        this.queryType = 1;
        this.pageSize =  20;
        if (!paging) {
            this.pageNum = null;
            this.pageSize = null;
        }
    }
}
