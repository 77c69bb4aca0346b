package com.baidu.jmyapp.message.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * Answer to marking all messages of a type as read.
 */
public class SetAllMessageReadResponseBean extends BaseHairuoBean {

    public boolean data;

    public boolean isAllRead() {
        return data;
    }
}
