/*
 * Holds the decoded response for a shop notice's detail. It is a single Data object with the
 * notice's id, title, content, view count and times, and each numeric code (status, module,
 * effect) paired with a string form.
 */
package com.baidu.jmyapp.notice.bean;

import com.baidu.commonlib.INonProguard;

public class ShopNoticeDetailResponseBean implements INonProguard {


    public Data data;

    public static class Data implements INonProguard{

        public long noticeId;
        public int status;
        public String statusStr;
        public long pv;
        public int module;
        public String updateTime;
        public String moduleStr;
        public String createTime;
        public String title;
        public String content;
        public int effectId;
        public String effectIdStr;
    }
}
