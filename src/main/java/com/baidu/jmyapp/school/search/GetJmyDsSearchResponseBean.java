/*
 * Response for one search page. isEmpty treats a missing data object or result list like an empty
 * one, and hasNoMore reports the last page when fewer than PAGE_SIZE results arrive.
 */
package com.baidu.jmyapp.school.search;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetJmyDsSearchResponseBean extends BaseHairuoBean {

    public Data data;

    public boolean isEmpty() {
        return data == null || data.result == null || data.result.size() == 0;
    }

    public boolean hasNoMore() {
        // Example: 999 results give true and 1000 give false, so one more page is requested.
        return isEmpty() || data.result.size() < GetJmyDsSearchParams.PAGE_SIZE;
    }

    public static class Data implements INonProguard {
        public List<Result> result;
        public int totalCount;
    }

    public static class Result implements INonProguard {
        public String addTime;
        public String content;
        public List<String> highLigitList;
        public long id;
        public int pv;
        public String tag;
        public int tagId;
        public String title;
    }

}
