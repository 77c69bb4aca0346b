/*
 * Resizes the activity's root content view when the visible window area shrinks by more than a
 * quarter of the root height, which is treated as the soft keyboard being open. It restores the
 * saved height when the area grows back. assist attaches a global-layout listener, and each layout
 * pass runs adjustContentHeight. Passes where the visible height has not changed since the last
 * one do nothing.
 */
package com.baidu.jmyapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 输入法弹出时调整内容区域高度，避免输入框被键盘遮挡
 */
public class ContentLayoutAdjuster {

    private View contentView;

    private FrameLayout.LayoutParams contentParams;

    private int lastVisibleHeight;

    private int savedHeight = 0;

    private int statusBarHeight = 0;

    /**
     * Reads child 0 of android.R.id.content, so it must run after setContentView has added a
     * layout. The listener holds this instance, so assist does not need to keep a reference.
     */
    private ContentLayoutAdjuster(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public static void assist(Activity activity) {
        new ContentLayoutAdjuster(activity);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int diff = totalHeight - visibleHeight;
            // Example: a root of 2000 px and a visible height of 1200 px give a diff of 800, which
            // is more than 500, so the height becomes 1200 plus the status bar height.
            if (diff > totalHeight / 4) {
                // Saves the original height only once, before the first shrink, so later shrinks
                // do not overwrite it.
                if (savedHeight == 0) {
                    savedHeight = contentParams.height;
                }
                contentParams.height = totalHeight - diff + statusBarHeight;
            } else {
                if (savedHeight != 0) {
                    contentParams.height = savedHeight;
                }
            }
            contentView.requestLayout();
            // Recording the height here makes the next pass with the same visible height skip all
            // work.
            lastVisibleHeight = visibleHeight;
        }
    }
}
