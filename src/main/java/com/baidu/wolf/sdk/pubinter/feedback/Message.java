/*
 * Describes one feedback conversation entry with public fields plus integer constants for its send
 * status and sender type; the KEY_ strings name the content, createTime and type fields.
 */
package com.baidu.wolf.sdk.pubinter.feedback;

/**
 * 对话Item 实体
 */

public class Message {

    /**
     * 对话发送状态成功
     */
    public static final int STATUS_SUCCESS = 1;

    /**
     * 对话发送状态失败
     */
    public static final int STATUS_FAIL = 2;
    /**
     * 发送中
     */
    public static final int STATUS_SENDING = 3;

    /**
     * 用户type发送标示
     */
    public static final int USER_SEND = 1;
    /**
     * 客服
     */
    public static final int PM_REPLY = 2;

    public static final String KEY_CONTENT = "content";
    public static final String KEY_CREATE_TIME = "createTime";
    public static final String KEY_TYPE = "type";
    /**
     * 针对表的id
     */
    public long id;
    /**
     * 根据当前时间戳生产到毫秒
     */
    public long createTime;
    /**
     * 文本显示到item
     */
    public String content;
    /**
     * 提问用户输入的联系方式
     */
    public String contact;
    /**
     * 数据是由客户（1）还是客服（2）发送
     */
    public int type;
    /**
     * 发送消息是否成功（失败时提示重发）success,fail,sending
     */
    public int sendStatus;
    /**
     * 错误原目
     */
    public String errorMsg;

    /**
     * 根据type和createTime判断
     * @param message
     * @return
     */
    public boolean equals(Message message) {

        // Two messages count as equal only when type and createTime both match, so id, content and
        // sendStatus are ignored; for example two user messages (type 1) with the same createTime
        // compare equal. A null argument throws NullPointerException here.
        if (message.type == this.type) {
            if (message.createTime == this.createTime) {
                return true;
            }
        }
        return false;
    }
}
