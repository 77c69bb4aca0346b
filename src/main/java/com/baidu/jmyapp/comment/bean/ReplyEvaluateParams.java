package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.io.Serializable;

/**
 * The shop's reply to one comment; replyId is set when an existing reply is changed.
 * Serializable because it is handed to the reply screen in an Intent.
 */
public class ReplyEvaluateParams extends BaseHairuoParams implements Serializable {
    public long evaluateId;
    /**
     * Left at its default 0 unless an existing reply is being changed.
     */
    public long replyId;
    public String content;
}
