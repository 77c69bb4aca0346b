/*
 * Plain bean with one public field, read and written directly.
 */
package com.baidu.ucopen.bean.config;

import com.baidu.ucopen.INoProguard;

/**
 * 登录过的账号
 */
public class ConfigUserInfo implements INoProguard {
    public String username;
}
