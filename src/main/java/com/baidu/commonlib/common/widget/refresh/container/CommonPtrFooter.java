package com.baidu.commonlib.common.widget.refresh.container;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-up footer of {@link MPtrFrameLayout}. Subclasses pick the background and the text/icon colour.
 */
public abstract class CommonPtrFooter extends CommonPtrStateView {

    public CommonPtrFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        // The four texts go in the order idle, past the release point, busy and done;
        // CommonPtrStateView shows each by state.
        super(context, attrs, defStyleAttr, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
