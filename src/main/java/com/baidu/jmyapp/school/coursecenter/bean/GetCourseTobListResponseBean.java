/*
 * Parses one page of the course list with its total count, and each course carries its tag names
 * as strings. isEmpty and hasNoMore check data and dataList for null before reading the size.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetCourseTobListResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public List<Course> dataList;
        public int totalCount;
    }

    public static class Course implements INonProguard {
        public long id;
        public String title;
        public String summary;
        public String coverImg;
        public int contentType;
        public String createTime;
        public String modTime;
        public String showTime;
        public String lecturer;
        public long pv;
        public List<String> capabilityStage;
        public List<String> courseTradeTagList;
        public List<String> functionTagList;
        public List<String> studyTagList;
    }

    public boolean isEmpty() {
        return data == null ||
                data.dataList == null ||
                data.dataList.size() == 0;
    }

    /**
     * A page with fewer than 1000 entries, the same number as GetCourseTobListParams.PAGE_SIZE, is
     * taken as the last one; for example, 999 entries returns true and 1000 returns false.
     */
    public boolean hasNoMore() {
        return isEmpty() ||
                data.dataList.size() < 1000;
    }

}
