// Stand-in for com.github.jdsjlzx.interfaces.ILoadMoreFooter of LRecyclerView (not served).
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Load-more footer of LRecyclerView.
 */
public interface ILoadMoreFooter {

    enum State {
        /** nothing to show */
        Normal,
        NoMore,
        Loading,
        NetWorkError
    }

    void setState(State state);

    /** Called when the footer is tapped in the NetWorkError state. */
    void setNetworkErrorViewClickListener(OnNetWorkErrorListener listener);

    View getFootView();
}
