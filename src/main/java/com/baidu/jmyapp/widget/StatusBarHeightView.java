/*
 * A LinearLayout that reserves the height of the system status bar, read from the platform's
 * status_bar_height dimension. Its mode attribute picks between two behaviours. In mode 0, the
 * default, the view is measured to exactly that height. In mode 1, measurement stays normal and
 * the height is used as top padding.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.baidu.jmyapp.R;

import androidx.annotation.Nullable;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    // 0：视图高度等于状态栏高度；1：以状态栏高度作为顶部内边距
    private int mode;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    private void loadAttributes(@Nullable AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below KitKat the height is 0, and a missing resource also leaves it at its default of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Index 0 is the first attribute of the styleable; with no attrs, mode stays 0.
            mode = a.getInt(0, 0);
            a.recycle();
        }

        if (mode == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == 0) {
            // Mode 0 ignores the children and the height spec: the width follows the parent's
            // spec, and the height is always the status bar height.
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

            setMeasuredDimension(width, statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
