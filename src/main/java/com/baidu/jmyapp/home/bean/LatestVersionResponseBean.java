/*
 * Result of the latest-version call. data holds the download link, title, content, version text
 * and whether the update is forced.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class LatestVersionResponseBean implements INonProguard {

    public Data data;

    public static class Data implements INonProguard {

        public boolean isForced;
        public int osType;
        public String downloadUrl;
        public String title;
        public String appVersion;
        public String content;
    }
}
