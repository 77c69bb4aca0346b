package com.baidu.jmyapp.home.clue;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 香川-拉取数据预警信息请求参数
 */
public class GetClueDataRequestParams extends BaseHairuoParams {
}
