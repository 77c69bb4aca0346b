package com.baidu.jmyapp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: translucent or transparent bar, its colour, and dark or light icons.
 */
public class StatusBarUtil {

    public static void setTranslucentStatus(Activity activity) {
        setTranslucentStatus(activity, true);
    }

    /**
     * Lets the content draw under the status bar; with on false the flag is cleared again.
     */
    public static void setTranslucentStatus(Activity activity, boolean on) {
        Window window = activity.getWindow();
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag has to go, or the system scrim stays over the transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The existing flags are kept and the layout flags are added, so the content extends under
        // the bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons when dark is true (for light backgrounds). False where the system
     * cannot switch the icon colour (before Android 6).
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // Other system UI flags are kept; only the light status bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * Same as setStatusBarDarkMode: true gives dark icons.
     */
    public static boolean setLightMode(Activity activity, boolean dark) {
        return setStatusBarDarkMode(activity, dark);
    }

    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The colour shows only with this flag. A translucent flag set earlier still covers it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * A transparent status bar over the content; with translucent true the system's translucent
     * scrim stays.
     */
    public static void setTransparent(Activity activity, boolean translucent) {
        if (translucent) {
            setTranslucentStatus(activity, true);
        } else {
            makeStatusBarTransparent(activity);
        }
    }

    /**
     * Lays the content out behind the status bar.
     */
    public static void setFullScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // These are layout flags only. The status bar stays visible and keeps its colour, and the
        // content just starts under it.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
