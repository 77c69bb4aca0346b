/*
 * Stand-in for the stats SDK com.baidu.mobstat.StatService (a vendor analytics service that is not
 * rebuilt here): it takes the app's calls and sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public class StatService {

    public static void setOn(Context context, int exceptionType) {
    }

    public static void setAppChannel(Context context, String channel, boolean withChannel) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
