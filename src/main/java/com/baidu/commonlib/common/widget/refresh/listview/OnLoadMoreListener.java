/*
 * Single callback, onLoad, taking no arguments and returning nothing.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

public interface OnLoadMoreListener {
    void onLoad();
}
