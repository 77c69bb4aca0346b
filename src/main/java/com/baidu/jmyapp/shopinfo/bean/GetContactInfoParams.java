package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 联系方式-获取联系方式
 */
public class GetContactInfoParams extends BaseHairuoParams {

}
