/*
 * Response for adding auto-refund rules; isEmpty is true only when data is null, and Data declares
 * no fields.
 */
package com.baidu.jmyapp.autorefund.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

public class AddAutoRefundRulesResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return data == null;
    }

    public static class Data implements INonProguard {

    }
}
