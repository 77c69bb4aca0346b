/*
 * Host, path and method-name constants for the service, for online, offline and preonline
 * environments; the preonline paths add env=preonline as a query parameter.
 */
package com.baidu.ucopen.constant;

import com.baidu.ucopen.INoProguard;

/**
 * 这个是配置各个环境的url
 */
public class URLPaths implements INoProguard {
    public static final String HOST_DOMAIN_OFF_LINE = "https://cas-off.ucservice.example";
    public static final String HOST_DOMAIN_ONLINE = "https://cas.ucservice.example";
    public static final String API_PATH = "/api/App.php";
    public static final String API_PRE_PATH = "/api/App.php?env=preonline";


    public static final String URL_LOGIN_PATH = "/hybrid/login?clienttype=android";
    public static final String URL_LOGIN_PRE_PATH = "/hybrid/login?clienttype=android&env=preonline";

    public static final String METHOD_LOGOUT = "logout";
    public static final String METHOD_VALIDATE = "validate";


    /**
     * 默认的url，不是final，可被重新赋值。
     */
    public static String URL_APP_API = HOST_DOMAIN_ONLINE + API_PATH;
    public static String URL_APP_LOGIN = HOST_DOMAIN_ONLINE + URL_LOGIN_PATH;
}
