/*
 * Data-warning response whose data field is the list of ClueItem entries.
 */
package com.baidu.jmyapp.home.clue;

import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * 香川-数据预警信息
 */
public class GetClueDataResponseBean extends BaseHairuoBean {

    public List<ClueItem> data;

}
