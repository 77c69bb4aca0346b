package com.baidu.jmyapp.message.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.message.MessageType;

/**
 * What one message list page asks for: the message type and the page, starting at 1.
 */
public class MessageListRequest implements INonProguard {

    public MessageType type;
    public int page = 1;

    /**
     * True for the first page, whose result replaces the list instead of extending it.
     */
    public boolean isRefresh() {
        return page == 1;
    }
}
