package com.baidu.jmyapp.comment.constant;

/**
 * The action buttons of a comment row; label is the button text.
 */
public enum CommentAction {
    MOD_COMMENT("修改回复"),
    REPLY_COMMENT("回复评价"),
    FAIL_REASON("失败原因"),
    COMMENT_APPEAL("评价申诉");

    /**
     * Shown as the button text, so changing it changes what users see.
     */
    public final String label;

    CommentAction(String label) {
        this.label = label;
    }
}
