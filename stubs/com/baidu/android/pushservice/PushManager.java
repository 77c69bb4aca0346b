/*
 * Stand-in for the push-service SDK's com.baidu.android.pushservice.PushManager (a vendor service that
 * is not rebuilt here). It talks to no push server. getBindType reports the channel type of the last
 * successful bind delivered to the app's PushMessageReceiver ("bind_type" extra), 0 when not bound.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

    static volatile int bindType;

    public static int getBindType(Context context) {
        return bindType;
    }
}
