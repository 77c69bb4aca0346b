/*
 * A text view that shows a star icon to the right of its text, 5dp away, turned on by every
 * constructor. setStarVisible adds or removes the star.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

public class TextViewWithStar extends AppCompatTextView {

    public TextViewWithStar(Context context) {
        super(context);

        initStar();
    }

    private void initStar() {
        setStarVisible(true);
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initStar();
    }

    public void setStarVisible(boolean visible) {
        if (visible) {
            // A new drawable is loaded on each call and given its minimum size as bounds, because
            // setCompoundDrawables does not size it.
            Drawable startDrawable = getResources().getDrawable(R.drawable.icon_star_tips);

            startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());

            setCompoundDrawables(null, null, startDrawable, null);
            setCompoundDrawablePadding(Utils.dp2px(getContext(), 5));
        } else {
            // Clears all four sides, so any other compound drawable on this view is removed too;
            // the padding stays as it was.
            setCompoundDrawables(null, null, null, null);
        }
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStar();
    }
}
