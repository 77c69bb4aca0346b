package com.baidu.jmyapp.message.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * One page of shop messages.
 */
public class ShopMessageResponseBean extends BaseHairuoBean {

    public Data data;

    public static class Data implements INonProguard {
        public List<Message> list;
        public int totalNum;
    }

    public static class Message implements INonProguard {
        public long messageId;
        public String title;
        public String content;
        public String createTime;
        public String url;
        public int readStatus;
    }

    public boolean isEmpty() {
        return data == null || data.list == null || data.list.isEmpty();
    }

    /** The number of messages in this page. */
    public int getTotalNum() {
        return isEmpty() ? 0 : data.list.size();
    }
}
