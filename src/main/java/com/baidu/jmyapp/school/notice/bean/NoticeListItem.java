/*
 * One notice entry in a list page: id, title, view count, creation and update times, and status,
 * module and effect codes, each paired with a text form.
 */
package com.baidu.jmyapp.school.notice.bean;

import com.baidu.commonlib.INonProguard;

public class NoticeListItem implements INonProguard {

    public long   noticeId;
    public String title;
    public long   pv;
    public String createTime;
    public String updateTime;
    public int    status;
    public String statusStr;
    public int    module;
    public String moduleStr;
    public int    effectId;
    public String effectIdStr;
}
