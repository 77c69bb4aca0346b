// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView of LRecyclerView (not served).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * RecyclerView with a pull-down refresh header and a load-more footer; it takes an
 * {@link LRecyclerViewAdapter}. The refresh listener runs when a pull is released far enough or on
 * {@link #refresh()}, the load-more listener when the list comes to rest at its last row.
 */
public class LRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 2.0f;

    private IRefreshHeader mRefreshHeader;
    private ILoadMoreFooter mLoadMoreFooter;
    private LRecyclerViewAdapter mWrapAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean isNoMore;
    private float mLastY = -1;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.headerCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.headerCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = mWrapAdapter.headerCount();
            for (int i = 0; i < itemCount; i++) {
                mWrapAdapter.notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
            }
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mLoadMoreFooter = new LoadingFooter(context);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Shows the network-error footer; a tap on it shows loading and calls listener.reload().
     */
    public void setOnNetWorkErrorListener(final OnNetWorkErrorListener listener) {
        mLoadMoreFooter.setState(ILoadMoreFooter.State.NetWorkError);
        mLoadMoreFooter.setNetworkErrorViewClickListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                mLoadingData = true;
                mLoadMoreFooter.setState(ILoadMoreFooter.State.Loading);
                listener.reload();
            }
        });
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        syncAdapter();
    }

    public void setLoadMoreFooter(ILoadMoreFooter loadMoreFooter, boolean loadMoreEnabled) {
        mLoadMoreFooter = loadMoreFooter;
        mLoadMoreEnabled = loadMoreEnabled;
        syncAdapter();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        syncAdapter();
    }

    private void syncAdapter() {
        if (mWrapAdapter != null) {
            mWrapAdapter.setEdges(mPullRefreshEnabled ? mRefreshHeader : null, mLoadMoreEnabled ? mLoadMoreFooter : null);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.getInnerAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = (LRecyclerViewAdapter) adapter;
        super.setAdapter(mWrapAdapter);
        mWrapAdapter.getInnerAdapter().registerAdapterDataObserver(mDataObserver);
        syncAdapter();
    }

    /**
     * Shows the header as refreshing and calls the refresh listener.
     */
    public void refresh() {
        if (mRefreshing || !mPullRefreshEnabled || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        isNoMore = false;
        mRefreshHeader.onRefreshing();
        mRefreshListener.onRefresh();
    }

    /**
     * Ends a refresh or a load more. A list shorter than one page of pageSize rows shows no footer.
     */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            mRefreshing = false;
            mRefreshHeader.refreshComplete();
        }
        mLoadingData = false;
        if (isNoMore && mWrapAdapter != null && mWrapAdapter.getInnerAdapter().getItemCount() >= pageSize) {
            mLoadMoreFooter.setState(ILoadMoreFooter.State.NoMore);
        } else {
            mLoadMoreFooter.setState(ILoadMoreFooter.State.Normal);
        }
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        isNoMore = noMore;
        mLoadMoreFooter.setState(noMore ? ILoadMoreFooter.State.NoMore : ILoadMoreFooter.State.Normal);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || mWrapAdapter == null || !mLoadMoreEnabled
                || mRefreshing || mLoadingData || isNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Load more starts here only under a LinearLayoutManager, so a list laid out by any other
        // manager never calls onLoadMore in this stub; the library's LRecyclerView also finds the
        // last visible row under GridLayoutManager and StaggeredGridLayoutManager.
        if (!(layoutManager instanceof LinearLayoutManager) || mWrapAdapter.getInnerAdapter().getItemCount() == 0) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible >= mWrapAdapter.getItemCount() - 1) {
            mLoadingData = true;
            mLoadMoreFooter.setState(ILoadMoreFooter.State.Loading);
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && mPullRefreshEnabled && !mRefreshing) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < IRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && mPullRefreshEnabled && !mRefreshing && mRefreshHeader.onRelease()
                        && mRefreshListener != null) {
                    mRefreshing = true;
                    isNoMore = false;
                    mRefreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The header row is attached only while the list shows its first row.
     */
    private boolean isOnTop() {
        return mRefreshHeader.getHeaderView().getParent() != null;
    }
}
