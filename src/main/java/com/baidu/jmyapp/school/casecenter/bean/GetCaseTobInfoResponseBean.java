/*
 * Holds the parsed detail answer of one case and says whether it has any text to show.
 */
package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * The detail of one case: its text (HTML) and tags.
 */
public class GetCaseTobInfoResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public long id;
        public String title;
        public String content;
        public String coverImg;
        public String showTime;
        public long pv;
        public List<String> scaleTagList;
        public List<String> caseTradeTagList;
        public List<String> themeTagList;
    }

    /**
     * True when the payload or its content is missing, or the content is an empty string. The
     * title and tags are not checked.
     */
    public boolean isEmpty() {
        return data == null || data.content == null || data.content.length() == 0;
    }
}
