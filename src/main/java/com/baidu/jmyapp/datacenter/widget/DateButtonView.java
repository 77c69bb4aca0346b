/*
 * A date option button that inflates a layout holding one text view and swaps that text's color,
 * background drawable and bold or normal weight according to setSelected, starting in the
 * unselected style. The setText overloads write straight to the inner text, so callers can label
 * it by string resource or by text.
 */
package com.baidu.jmyapp.datacenter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.Nullable;

public class DateButtonView extends RelativeLayout {

    private TextView dateText;

    public DateButtonView(Context context) {
        super(context);
        initView(context);
    }

    public DateButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation must run before findViewById, and the unselected style is applied here so a new
     * button starts in that state.
     */
    private void initView(Context context) {
        inflate(context, R.layout.data_center_date_button_layout,this);
        dateText = findViewById(R.id.date_text);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            dateText.setTextColor(Color.parseColor("#2D55FF"));
            dateText.setBackgroundResource(R.drawable.data_center_date_item_blue_bg);
            dateText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            dateText.setTextColor(Color.parseColor("#525252"));
            dateText.setBackgroundResource(R.drawable.data_center_date_item_gray_bg);
            dateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setText(int resId){
        dateText.setText(resId);
    }

    public void setText(CharSequence charSequence){
        dateText.setText(charSequence);
    }

}
