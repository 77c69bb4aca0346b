/*
 * Stand-in for the security SDK's com.baidu.sofire.IntentSender (a vendor service that is not rebuilt
 * here). The SDK hands the relayed intent to its engine; with no engine in this build, the intent is
 * sent as a broadcast inside the app's own package with the action ACTION_ENGINE, so whoever listens
 * for it (a test, say) receives the extras the relays put in ("t", "c", "source").
 */
package com.baidu.sofire;

import android.content.Context;
import android.content.Intent;

public class IntentSender {

    public static final String ACTION_ENGINE = "com.baidu.sofire.action.ENGINE";

    public static void send(Context context, Intent intent) {
        intent.setAction(ACTION_ENGINE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
