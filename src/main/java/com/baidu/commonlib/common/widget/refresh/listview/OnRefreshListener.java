/*
 * Single callback, onRefresh, taking no arguments and returning nothing.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

public interface OnRefreshListener {
    void onRefresh();
}
