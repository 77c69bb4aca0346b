package com.baidu.wolf.sdk.pubinter.feedback;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/**
 * 用户反馈配置
 */

public interface CIFeedBackConfiguration {

    /**
     * 设置当前设备DeviceToken，接口务必加密验证，该字段上传数据
     * 如果不提供，将会获取IMEI作为，但测试阶段，IMEI 强劝还是手动传递，方便测试
     *
     * @param deviceToken
     * @return
     */
    public CIFeedBackConfiguration setDeviceToken(String deviceToken);

    /**
     * 网络请求通道
     *
     * @param httpAdapter
     * @return
     */
    public CIFeedBackConfiguration setHttpAdapter(IHttpAdapter httpAdapter);

    /**
     * 设置获取会话地址
     *
     * @param getFeedListUrl
     * @return
     */
    public CIFeedBackConfiguration setGetFeedListUrl(String getFeedListUrl);

    /**
     * 设置获取发表会话地址
     *
     * @param sendFeedBackUrl
     * @return
     */
    public CIFeedBackConfiguration setSendFeedBackUrl(String sendFeedBackUrl);

    /**
     * 设置当前对话的唯一id标示有产品自己生成（没有登录之类使用识别）
     *
     * @param uuid
     * @return
     */
    CIFeedBackConfiguration setUUID(String uuid);

    /**
     * 供用户自定义添加MD5生成规则
     *
     * @param onGenerateMd5Callback
     * @return
     */
    CIFeedBackConfiguration setOnGenerateMd5Callback(OnGenerateMd5Callback onGenerateMd5Callback);

    /**
     * 外部传入 ，这么处理主要是供外部判断当前线程方便操作UI，这样处理比较方便
     *
     * @param uiHandler
     * @return
     */
    CIFeedBackConfiguration setUIHandler(Handler uiHandler);

    /**
     * Background requests run on this executor. Results are posted back through the handler given
     * to setUIHandler.
     */
    CIFeedBackConfiguration setThreadPool(ExecutorService threadPool);
}
