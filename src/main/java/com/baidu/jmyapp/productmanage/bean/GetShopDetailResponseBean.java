/*
 * Response with a nested set of integer shop status fields; isEmpty checks only that data is
 * present, not any of its values.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

public class GetShopDetailResponseBean extends BaseHairuoBean {

    public Data data;

    public boolean isEmpty() {
        return data == null;
    }

    public static class Data implements INonProguard {

        public int depositType;
        public int status;
        public int isScecSmallFlow;
        public int guaranteeStatus;
        public int haveOpenTradeSuccess;
    }

}
