package com.baidu.jmyapp.picture.lib.tools;

import android.os.SystemClock;

import com.baidu.commonlib.DataManager;

/**
 * The state of the app's screens, asked by screens on resume: whether a resume repeats the last
 * one too fast, and whether any of the app's screens is still up.
 */
public class ActivityStateUtils {

    private static final long FAST_REPEAT_MS = 800;

    private static long lastTime;

    public static synchronized boolean isFastRepeat() {
        // elapsedRealtime does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        // A lastTime of 0 means there was no earlier call, so the first call is never fast. For
        // example, calls at 1000 ms and 1500 ms are 500 ms apart, which is under 800, so the
        // second returns true.
        boolean fast = lastTime != 0 && now - lastTime < FAST_REPEAT_MS;
        // Updated even on a fast call, so calls 500 ms apart keep reporting fast without end.
        lastTime = now;
        return fast;
    }

    public static boolean isActive() {
        return DataManager.hasActivity();
    }

    public static boolean isInForeground() {
        return DataManager.hasActivity();
    }
}
