// Stand-in for com.github.jdsjlzx.interfaces.OnRefreshListener of LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

/**
 * Runs when the list is pulled down far enough, or on LRecyclerView.refresh().
 */
public interface OnRefreshListener {

    void onRefresh();
}
