package com.baidu.commonlib.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Sizes of the device display.
 */
public class WindowDisplay {

    /**
     * The full height of the display in pixels, system bars included.
     */
    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager this falls back to the metrics height, which may leave out
            // the system bars.
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system decorations, unlike getSize.
        display.getRealSize(size);
        return size.y;
    }

    /**
     * The status bar height in pixels, from the system dimension; 0 when unknown.
     */
    public static int getStatusBarHeight(Context context) {
        // Resource id 0 means the system has no such dimension.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
