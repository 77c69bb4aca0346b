/*
 * Response to the page whose data carries one token string.
 */
package com.baidu.ucopen.bean.js;

import com.baidu.ucopen.INoProguard;

public class Token2JS extends BaseToJSBean {
    public Data data;

    public static class Data implements INoProguard {
        public String token;
    }
}
