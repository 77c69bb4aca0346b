package com.baidu.jmyapp.comment.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

/**
 * One buyer comment on an order, with its scores, images, complaint state and the shop's reply.
 */
public class EvaluateInfo implements INonProguard {
    public long evaluateId;
    public String orderId;
    public String content;
    public String createTime;
    public String[] images;
    public int productScore;
    public int shopServiceScore;
    public int shopLogisticsScore;
    public int replyStatus;
    public int complaintStatus;
    public String complaintStatusInfo;
    public int deleteTag;
    public String productImage;
    public String productName;
    public String productSku;
    /**
     * The getters below read only the first entry; later replies are not used by them.
     */
    public List<ReplyInfo> replyInfoList;

    public boolean isReplyInfoEmpty() {
        // A list whose first element is null also counts as empty, so the getters never read
        // through a null first reply.
        return replyInfoList == null || replyInfoList.isEmpty() || replyInfoList.get(0) == null;
    }

    /** The id of the first reply; 0 when there is none. */
    public long getReplyId() {
        return isReplyInfoEmpty() ? 0 : replyInfoList.get(0).replyId;
    }

    /** The text of the first reply; null when there is none. */
    public String getReplyContent() {
        return isReplyInfoEmpty() ? null : replyInfoList.get(0).content;
    }

    /** The audit state of the first reply; -1 when there is none. */
    public int getReplyAuditStatus() {
        return isReplyInfoEmpty() ? -1 : replyInfoList.get(0).auditStatus;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSku() {
        return productSku;
    }
}
