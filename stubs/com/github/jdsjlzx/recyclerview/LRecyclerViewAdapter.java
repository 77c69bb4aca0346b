// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter of LRecyclerView (not served).
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.List;

/**
 * Wraps the list's own adapter so {@link LRecyclerView}'s refresh header is the first row and its
 * load-more footer the last.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    private final RecyclerView.Adapter mInnerAdapter;
    private IRefreshHeader mRefreshHeader;
    private ILoadMoreFooter mLoadMoreFooter;

    /**
     * This stub wraps only the refresh header and the load-more footer rows, unlike the library's
     * LRecyclerViewAdapter, which also takes the app's own header and footer views (addHeaderView,
     * addFooterView).
     */
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    /**
     * Sets the header and footer rows; null leaves that row out.
     */
    void setEdges(IRefreshHeader refreshHeader, ILoadMoreFooter loadMoreFooter) {
        if (refreshHeader != mRefreshHeader || loadMoreFooter != mLoadMoreFooter) {
            mRefreshHeader = refreshHeader;
            mLoadMoreFooter = loadMoreFooter;
            notifyDataSetChanged();
        }
    }

    int headerCount() {
        return mRefreshHeader == null ? 0 : 1;
    }

    private boolean isFooter(int position) {
        return mLoadMoreFooter != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mInnerAdapter.getItemCount() + (mLoadMoreFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_REFRESH_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position - headerCount());
    }

    @Override
    public long getItemId(int position) {
        if (position < headerCount() || isFooter(position)) {
            return RecyclerView.NO_ID;
        }
        return mInnerAdapter.getItemId(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new EdgeViewHolder(mRefreshHeader.getHeaderView());
        }
        if (viewType == TYPE_FOOTER) {
            return new EdgeViewHolder(mLoadMoreFooter.getFootView());
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < headerCount() || isFooter(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - headerCount());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (position < headerCount() || isFooter(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - headerCount(), payloads);
    }

    private static class EdgeViewHolder extends RecyclerView.ViewHolder {
        EdgeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
