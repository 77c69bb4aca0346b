/*
 * Response to the consult permission check, adding a data block with an id and company names.
 */
package com.baidu.jmyapp.bean.im;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 获取当前登陆用户在该网页端下是否可以登陆的接口返回数据
 */
public class GetConsultResponseBean extends BaseHairuoBean {
    public Data data;

    public static class Data implements INonProguard {
        public long id;
        public String compEn;
        public String compName;
    }

    /**
     * Permission holds only when data exists with a positive id; a missing block or an id of 0
     * means no permission.
     */
    public boolean hasPermission() {
        return data != null && data.id > 0;
    }
}
