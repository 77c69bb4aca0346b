package com.baidu.wolf.sdk.pubinter.feedback;

import java.util.List;

/**
 * 会话监听器
 */

public interface FeedBackListener {

    /**
     * 会话列表发生变化
     *
     * @param messages
     */
    public void onListChange(List<Message> messages);

    /**
     * 会话某条数据发生变动
     *
     * @param message
     */
    public void onMessageStatusChange(Message message);

    /**
     * 获取列表错误异常处理
     *
     * @param errorcode
     * @param errorMsg
     */
    public void onPullError(int errorcode, String errorMsg);

}
