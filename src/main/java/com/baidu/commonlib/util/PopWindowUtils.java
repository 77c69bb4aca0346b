/*
 * Shows a PopupWindow below an anchor view; on API 24 and later it first sets the popup's height
 * to the screen space left below the anchor. Nothing happens when the popup or anchor is null.
 */
package com.baidu.commonlib.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * popWindow的工具类
 *
 */

public class PopWindowUtils {

    public static void adapterApiV24ForShowAsDropDown(PopupWindow popupWindow, View anchor, int yoff) {
        if (null != popupWindow && null != anchor && null != popupWindow.getContentView().getContext()) {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                anchor.getGlobalVisibleRect(visibleFrame);
                int screenHeight = 0;
                if (!BarUtils.isShowNavBar(popupWindow.getContentView().getContext())) {
                    // Example: a screen height of 1920 px, an anchor whose visible bottom is at
                    // 400 and a yoff of -10 give 1920 - 400 + 10 = 1530. When BarUtils reports no
                    // navigation bar, the real height from WindowDisplay is used; otherwise the
                    // display metrics height is used.
                    screenHeight = WindowDisplay.getRealHeight(popupWindow.getContentView().getContext()) - visibleFrame.bottom + Math.abs(yoff);
                } else {
                    screenHeight = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + Math.abs(yoff);
                }
                popupWindow.setHeight(screenHeight);

            }
            popupWindow.showAsDropDown(anchor, 0, yoff);
        }
    }
}
