/*
 * A text view that always starts with a right-side arrow icon, padded 8dp from the text.
 * setArrowVisible can remove the arrow or restore it.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

public class TextViewWithArrow extends AppCompatTextView {

    public TextViewWithArrow(Context context) {
        super(context);
        initArrow();
    }

    private void initArrow() {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_right_arrow);
        // setCompoundDrawables does not size the drawable, so explicit bounds are set from the
        // icon's minimum size.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        setCompoundDrawables(null, null, rightDrawable, null);
        setCompoundDrawablePadding(Utils.dp2px(getContext(), 8));
    }

    public TextViewWithArrow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initArrow();
    }

    public TextViewWithArrow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArrow();
    }


    public void setArrowVisible(boolean flag) {
        // Restoring uses the icon's intrinsic bounds and keeps the 8dp padding that initArrow set.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, flag?R.drawable.icon_right_arrow:0, 0);
    }
}
