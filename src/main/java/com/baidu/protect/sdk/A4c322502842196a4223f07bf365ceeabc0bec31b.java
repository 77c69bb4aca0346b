/*
 * Loads the native library named by libName when the class is first initialised, calling
 * System.loadLibrary up to three times and swallowing every Throwable between attempts. If all
 * three attempts fail, SdkManager.notifyInitError is called. The class also declares static native
 * methods whose bodies come from that library.
 */
package com.baidu.protect.sdk;

public class A4c322502842196a4223f07bf365ceeabc0bec31b {
    private static String libName = "baiduprotect_sdk-4c322502842196a4223f07bf365ceeabc0bec31b";

    static {
        int count = 0;
        while(count < 3){

            try {
                System.loadLibrary(libName);
                break;
            } catch (Throwable e) {


            }
            count++;
        }

        // count reaches 3 only when no attempt succeeded, because a successful load breaks out
        // before count is incremented.
        if(3==count){
            SdkManager.notifyInitError();
        }
    }


    public static native void v(int m,Object obj,Object... args);

    public static native Object l(int m, Object obj, Object... args);

    public static native int i(int m, Object obj, Object... args);

    public static native double d(int m, Object obj, Object... args);

    public static native boolean z(int m, Object obj, Object... args);

    public static native byte b(int m, Object obj, Object... args);

    public static native char c(int m, Object obj, Object... args);

    public static native float f(int m, Object obj, Object... args);

    public static native long j(int m, Object obj, Object... args);

    public static native short s(int m, Object obj, Object... args);


}
