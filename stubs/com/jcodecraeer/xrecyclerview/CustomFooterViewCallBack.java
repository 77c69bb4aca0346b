// Stand-in for com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack of XRecyclerView (not served).
package com.jcodecraeer.xrecyclerview;

import android.view.View;

/**
 * Drives a footer that is not a {@link LoadingMoreFooter}.
 */
public interface CustomFooterViewCallBack {

    void onLoadingMore(View footer);

    void onLoadMoreComplete(View footer);

    void onSetNoMore(View footer, boolean noMore);
}
