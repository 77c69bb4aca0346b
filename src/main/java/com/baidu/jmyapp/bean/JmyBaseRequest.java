package com.baidu.jmyapp.bean;

import com.baidu.commonlib.INonProguard;

/**
 * desc:后端请求基础实体类
 */
public class JmyBaseRequest implements INonProguard {
}
