package com.baidu.ucopen;

/**
 * UC 服务环境，UcSdk.setEnv 据此切换接口与登录页地址
 */
public enum ENV implements INoProguard {
    /**
     * 线上
     */
    ONLINE,
    /**
     * 线上地址，调试用
     */
    DEBUG_ONLINE,
    /**
     * 预上线
     */
    PRE_ONLINE,
    /**
     * 线下测试，地址由 setEnv 传入
     */
    OFFLINE
}
