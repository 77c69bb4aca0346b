// Stand-in for in.srain.cube.views.ptr.indicator.PtrIndicator of the load-more fork of ultra-ptr (not served).
package in.srain.cube.views.ptr.indicator;

/**
 * How far the header (or footer) is pulled out, and how far it must go before a release refreshes.
 */
public class PtrIndicator {

    private int currentPos;
    private int lastPos;
    private int offsetToRefresh;

    public int getCurrentPosY() {
        return currentPos;
    }

    public int getLastPosY() {
        return lastPos;
    }

    public int getOffsetToRefresh() {
        return offsetToRefresh;
    }

    public boolean isOverOffsetToRefresh() {
        return currentPos >= offsetToRefresh;
    }

    public void setCurrentPos(int pos) {
        lastPos = currentPos;
        currentPos = pos;
    }

    public void setOffsetToRefresh(int offset) {
        offsetToRefresh = offset;
    }
}
