package com.baidu.commonlib.common.widget.refresh.container;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh container of the app: takes a {@link CommonPtrHeader} / {@link CommonPtrFooter}
 * and lets callers start or end a refresh from anywhere by posting it to the view's queue.
 */
public class MPtrFrameLayout extends PtrFrameLayout {

    /**
     * How long refreshCompleteDelay waits before putting the header away.
     */
    private static final long COMPLETE_DELAY_MS = 500;

    /**
     * One Runnable per action, reused on every post; each post still queues its own run.
     */
    private final Runnable refreshAction = new Runnable() {
        @Override
        public void run() {
            autoRefresh(true);
        }
    };

    private final Runnable refreshActionNoAnim = new Runnable() {
        @Override
        public void run() {
            autoRefresh(false);
        }
    };

    private final Runnable completeAction = new Runnable() {
        @Override
        public void run() {
            refreshComplete();
        }
    };

    public MPtrFrameLayout(Context context) {
        this(context, null);
    }

    public MPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPtrHeaderViewHandler(CommonPtrHeader header) {
        setHeaderView(header);
    }

    public void setPtrFooterViewHandler(CommonPtrFooter footer) {
        setFooterView(footer);
    }

    /**
     * Starts a refresh with the header shown, once the view's queue gets to it.
     */
    public void postRefreshAction() {
        // post runs the action on the main thread and may be called from other threads; before the
        // view is attached, the action waits until it is.
        post(refreshAction);
    }

    /**
     * Starts a refresh without showing the header.
     */
    public void postRefreshActionNoAnim() {
        post(refreshActionNoAnim);
    }

    /**
     * Ends the refresh once the view's queue gets to it.
     */
    public void postRefreshComplete() {
        post(completeAction);
    }

    /**
     * Ends the refresh a moment later, so a quick result does not make the header flicker.
     */
    public void refreshCompleteDelay() {
        // Runs refreshComplete 500 ms later. Each call queues its own run, and earlier calls are
        // not cancelled.
        postDelayed(completeAction, COMPLETE_DELAY_MS);
    }
}
