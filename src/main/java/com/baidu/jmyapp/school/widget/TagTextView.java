/*
 * Styles a text view as a small one-line tag. It has 11sp grey text centred on a light grey
 * background with 2dp round corners, 6dp by 2dp padding and a 6dp gap to its right. Every
 * constructor ends in init, so tags built in code and tags built from XML look the same.
 */
package com.baidu.jmyapp.school.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.commonlib.util.Utils;

/**
 * A small rounded label of a course or case (its theme, trade or scale tag), laid out in a row
 * of such labels.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
        init();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the super constructor has read the XML attributes, so any text size, colour,
     * padding or background given in XML is overwritten here.
     */
    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setTextColor(Color.parseColor("#FF666666"));
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int horizontal = Utils.dp2px(getContext(), 6);
        int vertical = Utils.dp2px(getContext(), 2);
        setPadding(horizontal, vertical, horizontal, vertical);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FFF5F5F5"));
        background.setCornerRadius(Utils.dp2px(getContext(), 2));
        setBackground(background);

        // The right margin only counts while a LinearLayout parent keeps these params, as with a
        // plain addView(view). Params passed to addView, or set when the view is inflated, replace
        // them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Utils.dp2px(getContext(), 6);
        setLayoutParams(params);
    }
}
