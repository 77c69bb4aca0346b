// Stand-in for com.github.jdsjlzx.interfaces.OnLoadMoreListener of LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

/**
 * Runs when the list comes to rest at its last row.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
