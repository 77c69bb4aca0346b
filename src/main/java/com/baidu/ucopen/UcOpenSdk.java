/*
 * Hands out the session token that UcSdk keeps for an account id.
 */
package com.baidu.ucopen;

import sdk.core.UcSdk;

/**
 * SDK 对外接口
 */
public class UcOpenSdk implements INoProguard {

    /**
     * 已登录账号的动态TOKEN；未保存过TOKEN或读取失败时为空字符串
     */
    public static String getUcToken(long ucid) {
        return UcSdk.getInstance().getSessionToken(ucid);
    }
}
