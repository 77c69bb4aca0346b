/*
 * Measures elapsed wall-clock milliseconds between start and finish for named keys. All callers
 * share one static map.
 */
package com.baidu.jmyapp.utils;

import java.util.HashMap;

public class TimeTracker {

    public static final String HOT_START = "hot_start";

    public static final String COLD_START = "cold_start";

    private static final HashMap<String, Long> startTimes = new HashMap<>();

    public static void start(String key) {
        long now = System.currentTimeMillis();
        // Calling start again on a running key restarts its timing.
        startTimes.put(key, now);
    }

    /**
     * Removes only the two start-up keys; any other keys stay.
     */
    public static void clearAll() {
        cancel(HOT_START);
        cancel(COLD_START);
    }

    public static void cancel(String key) {
        startTimes.remove(key);
    }

    /**
     * Returns -1 for a key that was never started, was cancelled, or has already finished, because
     * finish removes the key. Example: start, then finish 250 ms later, returns 250.
     */
    public static long finish(String key) {
        long now = System.currentTimeMillis();
        Long start = startTimes.get(key);
        if (start == null) {
            return -1;
        } else {
            startTimes.remove(key);
            return now - start;
        }
    }
}
