package com.baidu.jmyapp.clue.bean;

import com.baidu.commonlib.INonProguard;

/**
 * Plain response bean; the field names must match the names requested in GetClueListParams.fields,
 * and fields not requested stay null or zero.
 */
public class ClueInfo implements INonProguard {

    /**
     * Field names are part of the wire format, so renaming one changes which value is filled.
     */
    public String solutionName; // 线索来源 描述
    public String clueId; // 线索ID
    public String clueDate; // 线索时间
    public String chatStartTime; // 聊天开始时间
    public String cluePhoneNumber; // 电话号码
    public String callDuration; // 通话时长
    public String pageUrl; // 页面地址
    public String ext; // 扩展信息
    public String formDetail; // 表单详情（JSON 形式的 key value，拼接显示）
    public String solutionRefDetail;
    public String solutionRefTime;
    public int    connect; // 是否接通 1:接通 0:未接通
    public int    recordingStatus;  // 录音状态
    public long   shopId;   // 门店id
    public long   subShopId;   // 子门店id

}
