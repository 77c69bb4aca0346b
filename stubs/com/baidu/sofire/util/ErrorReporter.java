/*
 * Stand-in for the security SDK's com.baidu.sofire.util.ErrorReporter (a vendor service that is not
 * rebuilt here). Callers report from their catch blocks without the error itself; with no SDK server
 * to send to, the report is written to the log with the place it came from.
 */
package com.baidu.sofire.util;

import android.util.Log;

public class ErrorReporter {

    private static final String TAG = "sofire";

    public static void report() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        Log.w(TAG, "error reported at " + (stack.length > 2 ? stack[2] : "?"));
    }
}
