/*
 * Response to the page whose data holds the client, app and device details: ids, IP, OS, location
 * and device code.
 */
package com.baidu.ucopen.bean.js;

import com.baidu.ucopen.INoProguard;

public class ClientInfo2JS extends BaseToJSBean {
    public Data data;

    public static class Data implements INoProguard {
        public String clientid;
        public String appid;
        public String clientip;
        public String os;
        public String location;
        public String devicecode;
    }
}
