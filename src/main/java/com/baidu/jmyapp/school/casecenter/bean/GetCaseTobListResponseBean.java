/*
 * Holds the parsed answer for a list of cases, each with its summary and tag names, plus a total
 * count.
 */
package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * One page of cases.
 */
public class GetCaseTobListResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public List<Case> dataList;
        public int totalCount;
    }

    public static class Case implements INonProguard {
        public long id;
        public String title;
        public String summary;
        public String coverImg;
        public String showTime;
        public long pv;
        public List<String> scaleTagList;
        public List<String> caseTradeTagList;
        public List<String> themeTagList;
    }

    /**
     * True for a missing payload, a missing list or a list with no cases. totalCount is never read
     * here.
     */
    public boolean isEmpty() {
        return data == null || data.dataList == null || data.dataList.size() == 0;
    }
}
