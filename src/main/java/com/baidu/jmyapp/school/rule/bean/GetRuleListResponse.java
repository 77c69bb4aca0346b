/*
 * One menu's rule list: a total count and the rules, whose id and name RuleListItem turns into
 * clickable sub-rows.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class GetRuleListResponse implements INonProguard {

    public int               totalNum;
    public List<RuleItem> list;

    public static class RuleItem implements INonProguard {

        public long   ruleId;
        public String ruleName;
        public String classLabel;
        public String createTime;
        public String updateTime;
    }

}
