/*
 * Lets an outside listener observe every touch event that reaches this ViewPager, before normal
 * dispatch and without consuming it.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class DispatchEventViewPager extends ViewPager {

    private OnTouchListener dispatchTouchListener;

    public DispatchEventViewPager(@NonNull Context context) {
        super(context);
    }

    public DispatchEventViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener's return value is ignored, so it can only watch events; the pager still
        // dispatches each one as usual.
        if (dispatchTouchListener != null){
            dispatchTouchListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null removes the listener.
     */
    public void setOnDispatchEvent(OnTouchListener dispatchTouchListener){
        this.dispatchTouchListener = dispatchTouchListener;
    }
}
