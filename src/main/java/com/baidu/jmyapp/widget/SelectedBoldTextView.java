/*
 * Text view whose typeface follows its selected state: bold when selected and normal otherwise,
 * applied on every setSelected call.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectedBoldTextView extends AppCompatTextView {
    public SelectedBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context) {
        super(context);
    }

    public SelectedBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // defaultFromStyle uses the default font family, so any custom typeface is replaced on
        // each call.
        setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
