/*
 * Parses the course tag list response, whose data holds four lists of tag items. Each isXEmpty
 * check treats a missing data object, a null list and an empty list the same way. isTagListReady
 * combines all four checks, so callers can tell whether every category arrived.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetCourseTagTobListResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public List<CourseTagTobItem> capabilityStage;
        public List<CourseTagTobItem> courseTradeTagList;
        public List<CourseTagTobItem> functionTagList;
        public List<CourseTagTobItem> studyTagList;
    }

    public boolean isCapabilityStageEmpty() {
        return data == null ||
                data.capabilityStage == null ||
                data.capabilityStage.size() == 0;
    }

    public boolean isCourseTradeTagListEmpty() {
        return data == null ||
                data.courseTradeTagList == null ||
                data.courseTradeTagList.size() == 0;
    }

    public boolean isFunctionTagListEmpty() {
        return data == null ||
                data.functionTagList == null ||
                data.functionTagList.size() == 0;
    }

    public boolean isStudyTagListEmpty() {
        return data == null ||
                data.studyTagList == null ||
                data.studyTagList.size() == 0;
    }

    /**
     * Example: three filled lists and a null studyTagList give false; only four non-empty lists
     * give true.
     */
    public boolean isTagListReady() {
        return !(isCapabilityStageEmpty() || isCourseTradeTagListEmpty() || isFunctionTagListEmpty() || isStudyTagListEmpty());
    }
}
