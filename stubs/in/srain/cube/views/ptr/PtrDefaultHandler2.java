// Stand-in for in.srain.cube.views.ptr.PtrDefaultHandler2 of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Allows a pull down at the content's top and a pull up at its bottom.
 */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return checkContentCanBePulledUp(frame, content, footer);
    }
}
