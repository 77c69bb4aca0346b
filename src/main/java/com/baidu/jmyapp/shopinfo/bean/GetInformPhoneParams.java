package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 获取 问题告知电话配置
 */
public class GetInformPhoneParams extends BaseHairuoParams {

}
