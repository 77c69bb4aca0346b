/*
 * Parses a course detail response: metadata, tag names as strings, and a list of titled content
 * sections. isEmpty looks only at contentList, so a detail with a title but no sections still
 * counts as empty.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetCourseTobInfoResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public long id;
        public String title;
        public String summary;
        public String coverImg;
        public String img;
        public int contentType;
        public String createTime;
        public String modTime;
        public String showTime;
        public String companyLogo;
        public String companyName;
        public String lecturer;
        public long pv;
        public List<Content> contentList;
        public List<String> capabilityStage;
        public List<String> courseTradeTagList;
        public List<String> functionTagList;
        public List<String> studyTagList;
    }

    public static class Content implements INonProguard {
        public String title;
        public String content;
    }

    /**
     * True when data is null, or contentList is null or has no entries; no other field is checked.
     */
    public boolean isEmpty() {
        return data == null ||
                data.contentList == null ||
                data.contentList.size() == 0;
    }
}
