/*
 * JSON-RPC reply envelope: id matches the request's id, and result or error share one shape of
 * code plus message.
 */
package com.baidu.ucopen.bean.net;

import com.baidu.ucopen.INoProguard;

public class CommonResponse implements INoProguard {

    public String id;
    public String jsonrpc;
    public Data result;
    public Data error;

    public static class Data implements INoProguard {
        public int code;
        public String message;
    }
}
