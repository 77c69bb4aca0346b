/*
 * Footer built on CommonPtrFooter that differs from its base only in the two colour resource ids
 * it returns: a transparent resource for the layout background and color_999999 for the text view.
 */
package com.baidu.commonlib.common.widget.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.refresh.container.CommonPtrFooter;

import androidx.annotation.Nullable;

/**
 * 上拉，下拉调用时的icon+文案为<b>黑色</b>的Footer
 */

public class BlackTextPtrFooter extends CommonPtrFooter {
    public BlackTextPtrFooter(Context context) {
        // Each shorter constructor chains down with null attrs and style 0, so only the
        // three-argument constructor calls the superclass.
        this(context, null);
    }

    @Override
    protected int getHeaderLayoutBgColorId() {
        return R.color.color_transparent;
    }

    @Override
    protected int getHeaderTextViewColorId() {
        return R.color.color_999999;
    }

    public BlackTextPtrFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackTextPtrFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
