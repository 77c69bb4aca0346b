package com.baidu.wolf.sdk.pubinter.feedback;

import android.content.Context;

/**
 * 用户反馈基本功能
 */

public interface IFeedBackModule {


    /**
     * 返回当前feedback 配置器
     *
     * @param context
     * @param appKey  当前APP唯一 标示
     * @return
     */
    public CIFeedBackConfiguration getFeedBackConfiguration(Context context, String appKey);

    /**
     * 获取当前feedback功能中心
     *
     * @return
     */
    public CIFeedBackCenter getFeedBackCenter(CIFeedBackConfiguration configuration);
}
