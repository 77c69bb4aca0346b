/*
 * Shared parameter-name strings for requests; the casing differs by key, with lower-case optid and
 * userid against camel-case appId and subAppId.
 */
package com.baidu.jmyapp.network;

public class RequestKeys {
    public static final String PARAMS = "params";
    public static final String OPT_ID = "optid";
    public static final String USER_ID = "userid";

    public static final String APP_ID = "appId";
    public static final String SUB_APP_ID = "subAppId";
    public static final String PATH = "path";
}
