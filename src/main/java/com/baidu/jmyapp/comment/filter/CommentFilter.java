package com.baidu.jmyapp.comment.filter;

/**
 * The evaluateType choices of a comment list: all comments, appealed comments, or comments the
 * buyer deleted.
 */
public enum CommentFilter {
    ALL(0),
    APPEAL(1),
    DELETED(2);

    public final int value;

    CommentFilter(int value) {
        this.value = value;
    }
}
