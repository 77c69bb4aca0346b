package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * Deletes the given replies of one comment.
 */
public class DeleteEvaluateReplyParams extends BaseHairuoParams {
    public long evaluateId;
    /**
     * Ids of ReplyInfo entries that belong to the comment evaluateId.
     */
    public long[] replyIds;
}
