/*
 * A ViewPager whose one-argument setCurrentItem jumps without the smooth-scroll animation; callers
 * who want animation must use the two-argument form.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoAnimViewPager extends ViewPager {

    public NoAnimViewPager(@NonNull Context context) {
        super(context);
    }

    public NoAnimViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Always passes false, so setCurrentItem(2) jumps straight to page 2.
        super.setCurrentItem(item, false);
    }
}
