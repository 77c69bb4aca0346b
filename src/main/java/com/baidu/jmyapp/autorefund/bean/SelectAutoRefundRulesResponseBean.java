/*
 * Response for querying auto-refund rules: Data carries a shop id, two int flags and a rule
 * string, and isEmpty is true only when data is null.
 */
package com.baidu.jmyapp.autorefund.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

public class SelectAutoRefundRulesResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return data == null;
    }

    public static class Data implements INonProguard{
        public long shopId;
        public int fastRefundFlag;
        public int customRefundFlag;
        public String customRefundRule;

    }
}
