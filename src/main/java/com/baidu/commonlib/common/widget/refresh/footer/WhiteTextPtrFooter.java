/*
 * Footer built on CommonPtrFooter whose only change is the pair of colour ids it returns: a
 * transparent layout background and color_white for the text view.
 */
package com.baidu.commonlib.common.widget.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.refresh.container.CommonPtrFooter;

import androidx.annotation.Nullable;

/**
 * 上拉，下拉调用时的icon+文案为<b>白色</b>的Footer
 */

public class WhiteTextPtrFooter extends CommonPtrFooter {
    public WhiteTextPtrFooter(Context context) {
        // The constructors chain one into the next, filling in null attrs and then style 0, so the
        // superclass is reached through the three-argument form alone.
        this(context, null);
    }

    @Override
    protected int getHeaderLayoutBgColorId() {
        return R.color.color_transparent;
    }

    @Override
    protected int getHeaderTextViewColorId() {
        return R.color.color_white;
    }

    public WhiteTextPtrFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteTextPtrFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
