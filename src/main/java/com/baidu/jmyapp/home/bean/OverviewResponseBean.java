/*
 * Gson response wrapper whose data list carries the overview figures in HomeItem form.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class OverviewResponseBean extends BaseHairuoBean {

    public List<HomeItem> data;
}
