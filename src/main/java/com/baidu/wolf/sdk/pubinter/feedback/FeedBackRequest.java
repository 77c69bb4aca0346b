/*
 * Plain mutable data holder for one feedback submission; every field is public and set directly,
 * and OnGenerateMd5Callback receives the whole object to produce its digest string.
 */
package com.baidu.wolf.sdk.pubinter.feedback;

public class FeedBackRequest {

    /**
     * 服务接口验证固定前缀,后端解签名参考,固定不能变更
     */
    public static final String MD5_PREFIX = "YOUR_MD5_PREFIX";
    public String deviceToken; // 目前已IMEI作为唯一的DEVICETOKEN，主要便于后端根据该字段匹配出对应反馈年记录
    public long userid; // 当前用户数字id
    public String username; // 当前用户用户名
    public String contact; // 用户提交时自己输入的联系方式
    public int productId;
    public String appKey;
    public String uuid;// 代表当前单条提问的唯一标示，由客户端定义获取，后续后端会根据此id标示一条用户会话。
    /**
     * Defaults to an empty string, as do hardware, summary and tmp; the other reference fields
     * start null until assigned.
     */
    public String ip = "";//客户端请勿传递，服务端获取到客户端ip
    public int platform;
    public String product;//客户端具体产品标识
    public String pversion;//客户端产品版本标识
    public String version;//客户端产品版本标识
    public String network;//网络
    public String phone;//机型
    public String hardware = "";//AppUp 没有这个字段
    public String summary = "";//也没有这个字段
    public String uiposition;
    public String content;
    public String tmp = "";
    public String md5;// key 加密串
}
