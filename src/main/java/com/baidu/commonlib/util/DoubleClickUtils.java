/*
 * Debounces clicks app-wide through static state: returns true within 800 ms of the last accepted
 * click, and only accepted clicks update lastClickTime.
 */
package com.baidu.commonlib.util;

public class DoubleClickUtils {  
    private static long lastClickTime;  
    private static final long TIME = 800;// 设置时间间隔  
    
    public static boolean isFastDoubleClick() {  
        long time = System.currentTimeMillis();  
        long timeD = time - lastClickTime;  
        if (timeD < TIME) {  
            return true;  
        }  
        lastClickTime = time;  
        return false;  
    }  
}
