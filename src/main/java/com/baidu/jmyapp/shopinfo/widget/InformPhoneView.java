package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Section of the shop info page that holds the SMS notice phone rows (InformItemView), one under
 * another.
 */
public class InformPhoneView extends LinearLayout {

    public InformPhoneView(@NonNull Context context) {
        this(context, null);
    }

    public InformPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
