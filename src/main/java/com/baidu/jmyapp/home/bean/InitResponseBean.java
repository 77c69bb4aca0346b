/*
 * Response of the init call. getUcId and getSonUcId return 0 when the data object is missing,
 * instead of throwing.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class InitResponseBean implements INonProguard {

    public String appKey;
    public int status;
    public Data data;

    public long getUcId() {
        return data != null ? data.ucId : 0L;
    }
    public long getSonUcId() {
        return data != null ? data.sonUcId : 0L;
    }
    public static class Data implements INonProguard {

        public long ucId;
        public String ucName;
        public long passId;
        public int accountType;
        /**
         * localSmallFlow is a server-sent flag; these files do not show where it is stored.
         */
        public int localSmallFlow;
        public int imSmallFlow;
        public long sonUcId;
    }
}
