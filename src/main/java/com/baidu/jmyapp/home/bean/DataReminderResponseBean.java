/*
 * Gson response wrapper whose data list holds the reminder tiles returned by the server.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class DataReminderResponseBean extends BaseHairuoBean {

    public List<HomeItem> data;
}
