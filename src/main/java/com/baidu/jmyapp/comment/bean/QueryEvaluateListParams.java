package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoListParams;

/**
 * Query of one comment list page. Filters left null are not sent, so they do not narrow the list.
 */
public class QueryEvaluateListParams extends BaseHairuoListParams {
    /**
     * A primitive, so Gson always sends it; with no score band chosen it goes out as 0.
     */
    public int productEvalScore; //评分档位
    public Integer evaluateType; //全部、申诉评价、买家已删除
    public String productName;
    public String productId;
    public String orderId;
    public String createTime; //起始时间 yyyy-MM-dd HH:mm:ss
    public String endTime; //结束时间 yyyy-MM-dd HH:mm:ss
    public Integer evaluateSrc; //评价类型
    public Integer replyStatus; //回复状态
    public Integer complaintStatus; //申诉状态
}
