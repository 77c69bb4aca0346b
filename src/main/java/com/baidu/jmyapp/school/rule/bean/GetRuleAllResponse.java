/*
 * Root of the rule menu tree; its children are the top-level groups that RuleAllCallback filters
 * by id.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;

public class GetRuleAllResponse extends RuleMenu implements INonProguard {
}
