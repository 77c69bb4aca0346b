package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * The three tag lists of the case center: shop scale, trade and theme.
 */
public class GetCaseTagTobListResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public List<CaseTagTobItem> scaleTagList;
        public List<CaseTagTobItem> caseTradeTagList;
        public List<CaseTagTobItem> themeTagList;
    }

    /**
     * True only when all three lists hold at least one tag.
     */
    public boolean isTagListReady() {
        // A null or empty list makes the result false. For example, scale and trade tags present
        // but an empty theme list gives false.
        return data != null
                && data.scaleTagList != null && data.scaleTagList.size() > 0
                && data.caseTradeTagList != null && data.caseTradeTagList.size() > 0
                && data.themeTagList != null && data.themeTagList.size() > 0;
    }
}
