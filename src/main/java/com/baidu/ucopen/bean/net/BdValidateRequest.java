/*
 * Token validation request: the JSON-RPC envelope from UcBaseRequest plus params carrying the
 * user's ucid, client and app ids, device code, IP, OS, location and the token.
 */
package com.baidu.ucopen.bean.net;

import com.baidu.ucopen.INoProguard;

/**
 * 验证token接口request
 */
public class BdValidateRequest extends UcBaseRequest {

    public Params params;

    public static class Params implements INoProguard {
        public long ucid;
        public long clientid;
        public long appid;
        public String devicecode;
        public String clientip;
        public String os;
        public String location;
        public String token;
    }
}
