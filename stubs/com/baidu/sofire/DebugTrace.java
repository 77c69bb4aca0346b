/*
 * Stand-in for the security SDK's debug trace hook com.baidu.sofire.DebugTrace (a vendor service that
 * is not rebuilt here). The SDK's release build traces nothing: callers build their message and drop
 * it, then call trace() with no arguments, so there is nothing to record.
 */
package com.baidu.sofire;

public class DebugTrace {

    public static void trace() {
    }
}
