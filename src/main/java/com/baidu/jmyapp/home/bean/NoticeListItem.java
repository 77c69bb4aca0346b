/*
 * One row of the shop notice list, deserialized by Gson from the notice response. The *Str fields
 * hold the text form of their numeric counterparts.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class NoticeListItem implements INonProguard {

    public long pv;
    public int module;
    public long noticeId;
    public String createTime;
    public int effectId;
    public String statusStr;
    public String updateTime;
    public int status;
    public String title;
    public String moduleStr;
    public String effectIdStr;
}
