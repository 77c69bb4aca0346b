package com.baidu.jmyapp.autorefund.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * Request parameters for updating auto-refund rules: a rule string, an int type and an int open
 * flag.
 */
public class UpdateAutoRefundRulesParamsBean extends BaseHairuoParams {
    public String autoRefundRules;
    public int autoRefundType;
    public int openFlag;

}
