package com.baidu.jmyapp.pushsubscribe;

/**
 * Hands out the one PushSubscribeApi of the app.
 */
public class ApiFactory {

    private static PushSubscribeApi api;

    /**
     * Synchronized so that concurrent first calls still create only one api.
     */
    public static synchronized PushSubscribeApi getApi() {
        if (api == null) {
            api = new PushSubscribeApi();
        }
        return api;
    }
}
