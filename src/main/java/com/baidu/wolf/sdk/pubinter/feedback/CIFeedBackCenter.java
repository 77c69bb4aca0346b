package com.baidu.wolf.sdk.pubinter.feedback;

import java.util.List;

/**
 * FeedBack 功能接口
 */

public interface CIFeedBackCenter {


    /**
     * 每次从服务端，假数据恢复记录
     */
    public void loadMessages();

    /**
     * 发送用户对话信息,没有填写联系方式
     * @param content
     */
    public void sendMessage(String content);
    /**
     * 发送用户对话信息
     * @param content
     * @param contact
     */
    public void sendMessage(String content , String contact);

    /**
     * @param message
     */
    public void sendMessage(Message message);
    /**
     * @param message
     * @param contact
     */
    public void sendMessage(Message message, String contact);
    /**
     * 删除某条提问
     * @param message
     */
    public void  deleteMessage(Message message);

    /**
     * 业务按自己需求，获取管理对应的分页
     * @return
     */
    public List<Message> getMessages();

    /**
     * 设置用户位置信息，用于统计分析
     * @param position
     */
    public void setUIPosition(String position );

    /**
     * 设置当前用户信息
     *
     * @param userid   当前用户数字id
     * @param username 当前用户的用户名
     */
    public void setUserInfo(long userid, String username);

    /**
     * 会话监听器
     * @param feedBackListener
     */
    public void registerFeedBackListener(FeedBackListener feedBackListener);

    /**
     * 移除会话监听器
     * @param feedBackListener
     */
    public void unRegisterFeedBackListener(FeedBackListener feedBackListener);

}
