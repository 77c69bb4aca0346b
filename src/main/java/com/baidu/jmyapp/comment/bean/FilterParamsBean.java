package com.baidu.jmyapp.comment.bean;

import com.baidu.commonlib.INonProguard;

/**
 * Filter handed to the comment page in its link's "data" parameter: the reply status and how many
 * recent days to show.
 */
public class FilterParamsBean implements INonProguard {
    /**
     * Holds ReplyStatus values: 0 for unreplied, 1 for replied.
     */
    public int replyStatus;
    public int days;
}
