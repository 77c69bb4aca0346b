package com.baidu.jmyapp.comment.bean;

import com.baidu.commonlib.INonProguard;

/**
 * The shop's reply to a comment, with its audit state.
 */
public class ReplyInfo implements INonProguard {
    public long replyId;
    public String content;
    public String replyTime;
    /**
     * Holds one of the AuditStatus values.
     */
    public int auditStatus;
    public String auditStatusValue;
    public String auditReason;
}
