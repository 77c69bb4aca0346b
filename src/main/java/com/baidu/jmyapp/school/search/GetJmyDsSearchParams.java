/*
 * Request parameters for one search page; pageNo also marks a refresh, because page 1 means the
 * list is rebuilt from scratch.
 */
package com.baidu.jmyapp.school.search;

import com.baidu.jmyapp.bean.BaseWutongParams;

/**
 * 搜索关键词请求参数
 */
public class GetJmyDsSearchParams extends BaseWutongParams {
    public static final int PAGE_SIZE = 1000;
    public String keyword;
    public int pageSize = PAGE_SIZE;
    public int pageNo;
    public int searchType;//0-搜全部，3-搜案例，4-搜课程

    public GetJmyDsSearchParams() {
        appId = 60;
    }

    public boolean isRefresh() {
        return pageNo == 1;
    }
}
