/*
 * Request parameters for one page of the course list. The defaults are page 1 of 1000 entries,
 * sorted descending by "mod_time", with empty id lists as filters.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

import java.util.ArrayList;
import java.util.List;

public class GetCourseTobListParams extends BaseWutongParams {

    public static final int PAGE_SIZE = 1000;

    public int pageNo = 1;
    public int pageSize = PAGE_SIZE;
    public boolean desc = true;
    public String descField = "mod_time";
    public List<Long> courseTradeTagList = new ArrayList<>();
    public List<Long> capabilityStage = new ArrayList<>();
    public List<Long> studyTagList = new ArrayList<>();
    public List<Long> functionTagList = new ArrayList<>();
    public List<Long> contentType = new ArrayList<>();

    public GetCourseTobListParams() {
        super();
    }

    /**
     * Page 1 means the caller is loading from the start rather than appending.
     */
    public boolean isRefresh() {
        return pageNo == 1;
    }
}
