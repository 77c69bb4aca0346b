package com.baidu.jmyapp.message.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.Map;

/**
 * Unread message count per message type.
 */
public class MessageUnReadCountsResponseBean extends BaseHairuoBean {

    public Map<String, Integer> data;
}
