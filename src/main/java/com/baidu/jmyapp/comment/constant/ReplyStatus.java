package com.baidu.jmyapp.comment.constant;

/**
 * Reply state of a comment (EvaluateInfo.replyStatus); 0 and 1 are also the values the comment
 * link's filter sends for unreplied and replied.
 */
public enum ReplyStatus {
    UN_REPLY(0),
    REPLIED(1),
    /**
     * Not one of the filter values the comment link sends.
     */
    REPLIED_DEL(2);

    public final int value;

    ReplyStatus(int value) {
        this.value = value;
    }
}
