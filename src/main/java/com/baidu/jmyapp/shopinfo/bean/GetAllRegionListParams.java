package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 *  查询省市区
 */

public class GetAllRegionListParams extends BaseHairuoParams {

}
