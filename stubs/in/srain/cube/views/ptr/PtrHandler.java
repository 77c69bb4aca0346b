// Stand-in for in.srain.cube.views.ptr.PtrHandler of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether the content may be pulled down and starts the refresh once it is released.
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
