package com.baidu.jmyapp.autorefund.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * Response for updating auto-refund rules; isEmpty is true only when data is null, and Data
 * declares no fields.
 */
public class UpdateAutoRefundRulesResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return data == null;
    }

    public static class Data implements INonProguard {

    }
}
