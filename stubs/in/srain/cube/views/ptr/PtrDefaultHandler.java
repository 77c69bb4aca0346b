// Stand-in for in.srain.cube.views.ptr.PtrDefaultHandler of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Allows a pull down once the content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
