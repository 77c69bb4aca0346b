// Stand-in for in.srain.cube.views.ptr.PtrHandler2 of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Adds the pull-up (load more) side to {@link PtrHandler}.
 */
public interface PtrHandler2 extends PtrHandler {

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
