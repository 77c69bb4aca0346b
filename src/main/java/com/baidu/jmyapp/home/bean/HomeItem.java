/*
 * One home-page tile, used for shortcut icons, reminders and overview figures. Display getters
 * turn missing or empty text into "--".
 */
package com.baidu.jmyapp.home.bean;

import android.text.TextUtils;

import com.baidu.commonlib.INonProguard;

/**
 * 配置数据格式
 */
public class HomeItem implements INonProguard {

    public long id;
    public String skipUrl;
    public String compIcon;
    public String compName;

    public String count;
    /**
     * Created up front so that OverviewBean can write detail.todayNum directly. The getters still
     * check for null, in case deserialization sets it to null.
     */
    public Detail detail = new Detail();

    /**
     * Local drawable id used by default shortcut tiles built in KingkongBean; server tiles carry
     * compIcon instead.
     */
    public int imageResId;
    public boolean isAddButton;

    /**
     * Null or empty count shows as "--"; any other string, including "0", is returned unchanged.
     */
    public String getCount() {
        if (TextUtils.isEmpty(count)) {
            return "--";
        }
        return count;
    }

    public String getToday() {
        return detail != null && !TextUtils.isEmpty(detail.todayNum) ? detail.todayNum : "--";
    }

    public String getYesterday() {
        return detail != null && !TextUtils.isEmpty(detail.yesterdayNum) ? detail.yesterdayNum : "--";
    }

    public static class Detail implements INonProguard {

        public String todayNum;
        public String yesterdayNum;
    }


}
