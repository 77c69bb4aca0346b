/*
 * Logout request: the JSON-RPC envelope from UcBaseRequest plus params carrying the user's ucid,
 * the client and app ids, device code, client IP and token.
 */
package com.baidu.ucopen.bean.net;

import com.baidu.ucopen.INoProguard;

/**
 * 退出sdk接口
 */
public class BdLogoutRequest extends UcBaseRequest {

    public Params params;

    public static class Params implements INoProguard {
        public long ucid;
        public long clientid;
        public long appid;
        public String devicecode;
        public String clientip;
        public String token;
    }
}
