package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

import java.util.ArrayList;
import java.util.List;

public class GetCaseTobListParams extends BaseWutongParams {

    /**
     * With a page size of 1000, one request returns the whole list; the case page never loads more.
     */
    public static final int PAGE_SIZE = 1000;

    /**
     * Starts at 1, so new params count as a refresh.
     */
    public int pageNo = 1;
    public int pageSize = PAGE_SIZE;
    public boolean desc = true;
    /**
     * Sorted by modification time, newest first, because desc is true.
     */
    public String descField = "mod_time";
    /**
     * The tag lists start empty, not null, so they are always sent as [] and never left out.
     */
    public List<Long> themeTagList = new ArrayList<>();
    public List<Long> scaleTagList = new ArrayList<>();
    public List<Long> caseTradeTagList = new ArrayList<>();

    public GetCaseTobListParams() {
        super();
    }

    /**
     * Page 1 means the list replaces the current items instead of appending to them.
     */
    public boolean isRefresh() {
        return pageNo == 1;
    }
}
