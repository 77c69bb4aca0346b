package com.baidu.jmyapp.network;

/**
 * Host constants end in a slash because Retrofit requires a base URL that ends with one.
 */
public class UrlConstants {

    /**
     * The system property jmyapp.backend, a base URL such as http://127.0.0.1:8080/, sends every
     * online host below to that one server (each host's path is kept); unset, they stay as written.
     */
    private static final String BACKEND = System.getProperty("jmyapp.backend");

    public static String host(String url) {
        return BACKEND == null ? url : BACKEND + url.substring(url.indexOf('/', 8) + 1);
    }

    // ONLINE/PRE_ONLINE/OFFLINE CONFIG
    public static final String ENV_ONLINE = "ONLINE";
    public static final String ENV_PRE_ONLINE = "PRE_ONLINE";
    public static final String ENV_OFFLINE = "OFFLINE";

    /**
     * The offline and platform constants are not used by ApiClient, which only reads the online
     * hosts.
     */
    public static final String OFFLINE_LARK_HOST = "http://console-offline.example/";

    public static final String OFFLINE_KAIDIAN_QUARK_HOST = "http://shop-offline.example/quark/";

    public static final String LARK_PLATFORM_URL = "https://console.example/platform/index.html";

    public static final String OFFLINE_LARK_PLATFORM_URL = "http://console-offline.example/platform/index.html";

    public static final String KAIDIAN_PLATFORM_URL = "https://shop.example/quark/platform/index.html";

    public static final String OFFLINE_KAIDIAN_PLATFORM_URL = "http://shop-offline.example/quark/platform/index.html";

    // ONLINE URL
    public static final String LARK_HOST = host("https://console.example/");

    /**
     * KAIDIAN_QUARK_HOST adds the quark path, while KAIDIAN_HOST is the bare host that the kaidian
     * client uses.
     */
    public static final String KAIDIAN_QUARK_HOST = host("https://shop.example/quark/");

    public static final String KAIDIAN_HOST = host("https://shop.example/");

    public static final String WUTONG_HOST = host("https://services.example/");

    public static final String SCHOOL_KAIDIAN_HOST = host("https://school-shop.example/");
}
