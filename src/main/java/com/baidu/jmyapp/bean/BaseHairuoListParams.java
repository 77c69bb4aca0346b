/*
 * Paged Hairuo request parameters, with page size preset to 20 and page number starting at 1.
 */
package com.baidu.jmyapp.bean;

/**
 * 海若分页请求列表参数
 */
public class BaseHairuoListParams extends BaseHairuoParams {
    public static final int PAGE_SIZE = 20;
    public Integer pageSize = PAGE_SIZE;
    public Integer pageNum;

    public BaseHairuoListParams(){
        pageNum = 1; //第一页
    }

    /**
     * True only on page 1; pageNum is unboxed here, so it must not be null.
     */
    public boolean isRefresh() {
        return pageNum == 1;
    }
}
