// Stand-in for in.srain.cube.views.ptr.PtrFrameLayout of the load-more fork of ultra-ptr (not served;
// the served 1.0.11 has no Mode, no footer and no load more).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Holds one content view with a header above it and a footer below it. Pulling the content down at
 * its top shows the header and, once released far enough, asks the handler to refresh; pulling it
 * up at its bottom does the same with the footer and load more. A header or footer that is a
 * {@link PtrUIHandler} is told of every step of its own side.
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * These values are fixed here, with no setter. The library uses the same defaults of 1.7 and
     * 1.2 for resistance and refresh ratio, but lets both be changed by setters and by XML
     * attributes.
     */
    private static final float RESISTANCE = 1.7f;
    private static final float RATIO_OF_HEIGHT_TO_REFRESH = 1.2f;

    private final PtrIndicator mIndicator = new PtrIndicator();
    private final int mTouchSlop;
    private View mHeaderView;
    private View mFooterView;
    private PtrHandler mPtrHandler;
    private Mode mMode = Mode.REFRESH;
    private byte mStatus = PTR_STATUS_INIT;
    // true while the footer side is pulled out or loading
    private boolean mPullingUp;
    // false for a refresh started without showing the header
    private boolean mShowLoading = true;
    private boolean mDisableWhenHorizontalMove;
    private boolean mPreventForHorizontal;
    private boolean mUnderTouch;
    private boolean mHasSentCancel;
    private float mDownX;
    private float mDownY;
    private float mLastY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Any XML attributes in attrs go only to FrameLayout. This stub reads none of its own, unlike
     * ultra-ptr, which reads settings such as ptr_resistance, ptr_duration_to_close and the header
     * and content ids from the layout.
     */
    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        mHeaderView = replaceEdgeView(mHeaderView, header);
    }

    public void setFooterView(View footer) {
        mFooterView = replaceEdgeView(mFooterView, footer);
    }

    private View replaceEdgeView(View old, View view) {
        if (old != null && old != view) {
            removeView(old);
        }
        if (view != null && view.getParent() != this) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            addView(view);
        }
        return view;
    }

    /**
     * The first child that is neither the header nor the footer.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    /**
     * Starts a refresh; with showHeader false the handler is asked to refresh while the header stays
     * hidden.
     */
    public void autoRefresh(boolean showHeader) {
        if (mStatus != PTR_STATUS_INIT || mPtrHandler == null) {
            return;
        }
        mPullingUp = false;
        mShowLoading = showHeader;
        mStatus = PTR_STATUS_PREPARE;
        PtrUIHandler ui = activeUIHandler();
        if (ui != null) {
            ui.onUIRefreshPrepare(this);
        }
        if (showHeader) {
            setPos(edgeHeight());
        }
        performRefresh();
    }

    /**
     * Ends the running refresh or load more and puts the header (footer) away.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        PtrUIHandler ui = activeUIHandler();
        if (ui != null) {
            ui.onUIRefreshComplete(this);
        }
        // The header or footer jumps straight back to rest. Ultra-ptr instead scrolls it back over
        // a set duration and can hold the loading state for a set minimum time before it
        // completes.
        setPos(0);
        reset();
    }

    private void performRefresh() {
        mStatus = PTR_STATUS_LOADING;
        PtrUIHandler ui = activeUIHandler();
        if (ui != null) {
            ui.onUIRefreshBegin(this);
        }
        if (mPullingUp) {
            ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
        } else {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void reset() {
        if (mStatus == PTR_STATUS_INIT) {
            return;
        }
        mStatus = PTR_STATUS_INIT;
        mShowLoading = true;
        PtrUIHandler ui = activeUIHandler();
        if (ui != null) {
            ui.onUIReset(this);
        }
    }

    private PtrUIHandler activeUIHandler() {
        View view = mPullingUp ? mFooterView : mHeaderView;
        return view instanceof PtrUIHandler ? (PtrUIHandler) view : null;
    }

    private int edgeHeight() {
        View view = mPullingUp ? mFooterView : mHeaderView;
        return view == null ? 0 : view.getMeasuredHeight();
    }

    private boolean canRefresh() {
        return mHeaderView != null && (mMode == Mode.REFRESH || mMode == Mode.BOTH);
    }

    private boolean canLoadMore() {
        return mFooterView != null && (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH)
                && mPtrHandler instanceof PtrHandler2;
    }

    /**
     * Moves the header (or footer) to pos pixels out, shifting the children by the difference.
     */
    private void setPos(int pos) {
        int old = mIndicator.getCurrentPosY();
        if (pos == old) {
            return;
        }
        mIndicator.setCurrentPos(pos);
        int delta = mPullingUp ? old - pos : pos - old;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        PtrUIHandler ui = activeUIHandler();
        if (ui != null) {
            ui.onUIPositionChange(this, mUnderTouch, mStatus, mIndicator);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mStatus == PTR_STATUS_LOADING && mShowLoading && !mUnderTouch) {
            // keeps the header (footer) fully in view while loading, also when it was measured late
            mIndicator.setCurrentPos(edgeHeight());
        }
        int offset = mPullingUp ? -mIndicator.getCurrentPosY() : mIndicator.getCurrentPosY();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int contentBottom = paddingTop + offset;
        View content = getContentView();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int l = paddingLeft + lp.leftMargin;
            int t = paddingTop + lp.topMargin + offset;
            content.layout(l, t, l + content.getMeasuredWidth(), t + content.getMeasuredHeight());
            contentBottom = t + content.getMeasuredHeight() + lp.bottomMargin;
        }
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int l = paddingLeft + lp.leftMargin;
            int b = paddingTop + offset - lp.bottomMargin;
            mHeaderView.layout(l, b - mHeaderView.getMeasuredHeight(), l + mHeaderView.getMeasuredWidth(), b);
        }
        if (mFooterView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int l = paddingLeft + lp.leftMargin;
            int t = contentBottom + lp.topMargin;
            mFooterView.layout(l, t, l + mFooterView.getMeasuredWidth(), t + mFooterView.getMeasuredHeight());
        }
    }

    private void sendCancelEvent(MotionEvent e) {
        if (mHasSentCancel) {
            return;
        }
        mHasSentCancel = true;
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getContentView();
        if (!isEnabled() || content == null || mPtrHandler == null || mMode == Mode.NONE) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mUnderTouch = true;
                mHasSentCancel = false;
                mPreventForHorizontal = false;
                mDownX = e.getX();
                mDownY = e.getY();
                mLastY = mDownY;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                int pos = mIndicator.getCurrentPosY();
                if (mDisableWhenHorizontalMove && !mPreventForHorizontal && pos == 0) {
                    float dx = Math.abs(e.getX() - mDownX);
                    if (dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                        mPreventForHorizontal = true;
                    }
                }
                if (mPreventForHorizontal || (mStatus != PTR_STATUS_INIT && mStatus != PTR_STATUS_PREPARE)) {
                    return super.dispatchTouchEvent(e);
                }
                if (pos == 0) {
                    if (dy > 0 && canRefresh() && mPtrHandler.checkCanDoRefresh(this, content, mHeaderView)) {
                        mPullingUp = false;
                    } else if (dy < 0 && canLoadMore()
                            && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, content, mFooterView)) {
                        mPullingUp = true;
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                    mIndicator.setOffsetToRefresh((int) (edgeHeight() * RATIO_OF_HEIGHT_TO_REFRESH));
                }
                int to = pos + Math.round((mPullingUp ? -dy : dy) / RESISTANCE);
                if (to < 0) {
                    to = 0;
                }
                if (pos == 0 && to > 0 && mStatus == PTR_STATUS_INIT) {
                    mStatus = PTR_STATUS_PREPARE;
                    PtrUIHandler ui = activeUIHandler();
                    if (ui != null) {
                        ui.onUIRefreshPrepare(this);
                    }
                }
                setPos(to);
                if (to > 0) {
                    sendCancelEvent(e);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mUnderTouch = false;
                if (mStatus == PTR_STATUS_PREPARE) {
                    onRelease();
                    if (mHasSentCancel) {
                        return true;
                    }
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    /**
     * Both branches move the edge view at once through setPos. Ultra-ptr animates the scroll,
     * either to the loading position or back to rest, so in this stub onUIPositionChange gets a
     * single jump where the library gives a series of steps.
     */
    private void onRelease() {
        if (mIndicator.getCurrentPosY() > 0 && mIndicator.isOverOffsetToRefresh()) {
            mShowLoading = true;
            setPos(edgeHeight());
            performRefresh();
        } else {
            setPos(0);
            reset();
        }
    }
}
