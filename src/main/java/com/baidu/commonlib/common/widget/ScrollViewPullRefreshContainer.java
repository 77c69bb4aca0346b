package com.baidu.commonlib.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container whose watched content (its child after the header) is a ScrollView;
 * the scrollable empty page uses it.
 */
public class ScrollViewPullRefreshContainer extends PullRefreshContainer {

    public ScrollViewPullRefreshContainer(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this constructor; the attributes go to PullRefreshContainer
     * unchanged.
     */
    public ScrollViewPullRefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewPullRefreshContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
