/*
 * Holds the details of one rule: title, menu id, order, status and label codes with their
 * descriptions, the rule text, an attachment name and URL, and the update time.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;

public class GetRuleDetailResponse implements INonProguard {

    public long   id;
    public long   menuId;
    public String title;
    public long   pv;
    public int    order;
    public int    status;
    public String statusDesc;
    public String classLabel;
    public String classLabelDesc;
    public String ruleDetail;
    public String enclosureName;
    public String enclosureUrl;
    public String updateTime;
}
