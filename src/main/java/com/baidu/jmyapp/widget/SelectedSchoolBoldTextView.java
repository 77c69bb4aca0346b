/*
 * Text view that follows its selected state: when selected it is bold at 16sp, otherwise normal at
 * 14sp. Both are applied on every setSelected call.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectedSchoolBoldTextView extends AppCompatTextView {
    public SelectedSchoolBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context) {
        super(context);
    }

    public SelectedSchoolBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedSchoolBoldTextView(@org.jetbrains.annotations.NotNull @NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // 选中时加粗并增大字号
        setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        // Overwrites any text size from XML at the first setSelected call. A size change can
        // trigger a new layout.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 14);
    }
}
