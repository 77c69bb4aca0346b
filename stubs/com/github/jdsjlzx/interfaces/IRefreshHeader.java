// Stand-in for com.github.jdsjlzx.interfaces.IRefreshHeader of LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Pull-down header of LRecyclerView: follows the pull and shows the refresh state.
 */
public interface IRefreshHeader {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;

    /** Follows a pull by offset pixels. */
    void onMove(float offset);

    /** Called when the finger lifts; returns true when that starts a refresh. */
    boolean onRelease();

    void onRefreshing();

    void refreshComplete();

    int getState();

    int getVisibleHeight();

    View getHeaderView();
}
