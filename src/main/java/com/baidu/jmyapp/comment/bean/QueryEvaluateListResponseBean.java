package com.baidu.jmyapp.comment.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * One page of comments.
 */
public class QueryEvaluateListResponseBean extends BaseHairuoBean {

    /** Page size of the comment list. */
    public static final int PAGE_SIZE = 20;

    public Data data;

    public static class Data implements INonProguard {
        public List<EvaluateInfo> evaluateInfoList;
        public int totalCount;
    }

    public boolean isEmpty() {
        return data == null || data.evaluateInfoList == null || data.evaluateInfoList.isEmpty();
    }

    /** True when this page is shorter than a full page. */
    public boolean hasNoMore() {
        // A full page means more may follow; with exactly 20 left, the next request returns an
        // empty page that ends the list.
        return isEmpty() || data.evaluateInfoList.size() < PAGE_SIZE;
    }
}
