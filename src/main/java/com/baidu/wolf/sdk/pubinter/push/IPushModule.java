package com.baidu.wolf.sdk.pubinter.push;

import android.content.Context;

/**
 * 推送模块接口
 */
public interface IPushModule {
    /**
     * 获取推送端
     * @param context：上下文
     */
    public CIPushAPI getPushAPI(Context context);

}
