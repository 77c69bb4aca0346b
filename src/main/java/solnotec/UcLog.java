/*
 * Logs under one fixed tag and skips null or empty messages. debug and warn write only while
 * debugEnabled is true, while info always writes.
 */
package solnotec;

import android.text.TextUtils;
import android.util.Log;

public class UcLog {
    public static final String TAG = "bd_uc_open_sdk";
    public static boolean debugEnabled = false;

    public static void debug(String log) {
        if (debugEnabled && !TextUtils.isEmpty(log)) {
            Log.d(TAG, log);
        }
    }

    public static void info(String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        Log.i(TAG, log);
    }

    public static void warn(String log) {
        if (debugEnabled && !TextUtils.isEmpty(log)) {
            Log.w(TAG, log);
        }

    }

}
