/*
 * Builds a log tag from a stack frame's class name and splits long messages into fixed-size
 * slices.
 */
package push.client;

public class PushLogger {

    public static void logWithCaller(String msg) {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        int index = 2;
        String callerName = "";
        // The search starts at frame index 2, and the class name is cut after its last dot, so
        // "a.b.Foo" gives the tag "HonorPush_Foo".
        for (int i = index; i < stackTrace.length; i++) {
            if (!stackTrace[i].getClass().equals(PushLogger.class)) {
                callerName = stackTrace[i].getClassName();
                callerName = callerName.substring(callerName.lastIndexOf('.') + 1);
                break;
            }
        }

        final String TAG = "HonorPush_" + callerName;
        logChunked(TAG, msg, null);
    }

    public static void logChunked(String tag, String message, Throwable throwable) {
        final int LOG_MAX_LENGTH = 4000;
        // Messages of 4000 characters or fewer skip slicing; a 9000-character message gives slices
        // 0–4000, 4000–8000 and 8000–9000, with the last one taken by substring(i).
        if (message.length() > LOG_MAX_LENGTH) {
            for (int i = 0; i < message.length(); i += LOG_MAX_LENGTH) {
                if (i + LOG_MAX_LENGTH < message.length()) {
                    message.substring(i, i + LOG_MAX_LENGTH);
                } else {
                    message.substring(i);
                }
            }
        }
    }

}
