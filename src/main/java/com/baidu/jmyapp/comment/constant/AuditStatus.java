package com.baidu.jmyapp.comment.constant;

/**
 * Audit state of a shop reply to a comment (ReplyInfo.auditStatus); a comment without a reply
 * reports -1, which matches none of these.
 */
public enum AuditStatus {
    /**
     * Each value is the number found in ReplyInfo.auditStatus.
     */
    AUDIT_ING(0),
    AUDIT_SUC(1),
    AUDIT_FAIL(2);

    public final int value;

    AuditStatus(int value) {
        this.value = value;
    }
}
