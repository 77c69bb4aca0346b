package com.baidu.jmyapp.comment.constant;

/**
 * Appeal state of a comment (EvaluateInfo.complaintStatus): not appealed, under review, appeal
 * granted (the comment is hidden) or refused.
 */
public enum ComplaintStatus {
    /**
     * The numbers match EvaluateInfo.complaintStatus; 0 also stands for a comment never appealed.
     */
    DEFAULT(0),
    COMPLAINT_ING(1),
    COMPLAINT_SUC(2),
    COMPLAINT_FAIL(3);

    public final int value;

    ComplaintStatus(int value) {
        this.value = value;
    }
}
