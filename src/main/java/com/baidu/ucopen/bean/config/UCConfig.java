/*
 * Plain bean of two public integer ids, set directly by callers.
 */
package com.baidu.ucopen.bean.config;

import com.baidu.ucopen.INoProguard;

/**
 * 接入方配置，init 时传入，也会原样发给登录页（getClientConfig）
 */
public class UCConfig implements INoProguard {
    public int appid;
    public int clientid;
}
