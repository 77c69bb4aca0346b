package com.baidu.commonlib.common.widget.refresh.container;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-down header of {@link MPtrFrameLayout}. Subclasses pick the background and the text/icon colour.
 */
public abstract class CommonPtrHeader extends CommonPtrStateView {

    public CommonPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same order as the footer: idle, release, busy and done, here for the pull-down refresh.
        super(context, attrs, defStyleAttr, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
