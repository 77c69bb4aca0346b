/*
 * One node of the rule menu tree, with its id, name, parent id, order and status; children holds
 * nested nodes and may be null.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class RuleMenu implements INonProguard {

    public long             id;
    public String           menuName;
    public long             parentId;
    public int              order;
    public int              status;
    public String           statusDesc;
    public List<RuleMenu> children;
}
