/*
 * Consultation statistics for one service and date string: counts of consumers, consumer messages,
 * replies and unreplied consumers.
 */
package com.baidu.commonlib.common.bean.home;

import com.baidu.commonlib.INonProguard;

public class GetConsultStatisticInfoResponse implements INonProguard {

    public String serviceId;
    public String statisticDate;
    public long consumerNums;
    public long replyMsgNums;
    public long unReplyConsumerNums;
    public long consumerMsgNums;
}
