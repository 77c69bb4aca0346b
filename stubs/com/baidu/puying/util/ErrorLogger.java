/*
 * Stand-in for com.baidu.puying.util.ErrorLogger, the error hook of a vendor SDK that is not rebuilt
 * here. Callers report from their catch blocks without the error itself; with no SDK server to send
 * to, the report is written to the log with the place it came from.
 */
package com.baidu.puying.util;

import android.util.Log;

public class ErrorLogger {

    private static final String TAG = "puying";

    public static void logError() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        Log.w(TAG, "error at " + (stack.length > 2 ? stack[2] : "?"));
    }
}
