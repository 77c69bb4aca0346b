package com.baidu.jmyapp.bean.im;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * 获取当前登陆用户在该网页端下是否可以登陆的请求参数
 */
public class GetConsultRequestParams extends BaseHairuoParams {
    //不需要新增的参数了
}
