/*
 * Generic request from the page: action names the operation and params holds its arguments by
 * name.
 */
package com.baidu.ucopen.bean.js.tonative;

import com.baidu.ucopen.INoProguard;

import java.util.Map;

/**
 * 网页请求的对象
 */
public class JS2NativeRequest implements INoProguard {

    public String action;
    public Map<String, Object> params;
}
