/*
 * Base JSON-RPC 2.0 request envelope; each subclass adds its own params object, and jsonrpc
 * defaults to "2.0".
 */
package com.baidu.ucopen.bean.net;

import com.baidu.ucopen.INoProguard;

/**
 * 接口请求的基类
 */
public class UcBaseRequest implements INoProguard {
    public String jsonrpc = "2.0";
    /**
     * 每次请求的唯一ID。要求每次请求不同，回复时会返回相同的ID
     */
    public String id;
    /**
     * 见URLPaths  METHOD_*
     */
    public String method;
}
