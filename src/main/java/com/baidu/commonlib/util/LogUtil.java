package com.baidu.commonlib.util;

import android.util.Log;

/**
 * Wraps android.util.Log so that each level logs only while sDebug is true; sDebug starts false,
 * so nothing is written until a caller enables it. isOnline is not read by these methods.
 */
public class LogUtil {
    public static boolean isOnline = true;

    public static boolean sDebug ;


    public static void D (String tag, String s){
        if (sDebug){
            Log.d(tag, s);
        }
    }


    public static void E (String tag, String s){
        if (sDebug){
            Log.e(tag, s);
        }
    }


    public static void I (String tag, String s){
        if (sDebug){
            Log.i(tag, s);
        }
    }

    public static void V (String tag, String s){
        if (sDebug){
            Log.v(tag, s);
        }
    }


    public static void W (String tag, String s){
        if (sDebug){
            Log.w(tag, s);
        }
    }


}
