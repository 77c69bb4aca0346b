package com.baidu.jmyapp.message.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * Answer to marking one message as read.
 */
public class SetSingleMessageReadResponseBean extends BaseHairuoBean {

    public boolean data;
}
