// Stand-in for in.srain.cube.views.ptr.PtrUIHandler of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Told of each step of a pull; a header or footer view that implements it follows its own side.
 */
public interface PtrUIHandler {

    /** Back at rest, nothing pulled. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The handler has been asked to refresh (or load more). */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** The refresh (or load more) has ended. */
    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
}
