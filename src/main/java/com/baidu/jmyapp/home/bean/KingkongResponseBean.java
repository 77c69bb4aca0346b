/*
 * Gson response wrapper whose data list carries the server's shortcut tiles in HomeItem form.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class KingkongResponseBean extends BaseHairuoBean {

    public List<HomeItem> data;
}
