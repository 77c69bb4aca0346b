/*
 * Fragment version of the activity base. onCreateView wraps the subclass layout in a new
 * FrameLayout, may add a hidden empty-state view chosen by supportEmpty, and calls initView and
 * initData before returning the root. Showing and hiding the empty state, hint text and
 * pull-to-refresh forwarding to onEmptyRefresh follow the same rules as in the activity. Each
 * onCreateView call builds a new rootView and contentView.
 */
package com.baidu.jmyapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.commonlib.common.fragment.BaiduFragment;
import com.baidu.commonlib.common.widget.PullRefreshContainer;
import com.baidu.commonlib.common.widget.ScrollViewPullRefreshContainer;
import com.baidu.jmyapp.R;

public abstract class AppBaseFragment extends BaiduFragment {
    private ViewGroup rootView;
    private View contentView;

    private ViewGroup emptyView;

    private PullRefreshContainer.RefreshListener refreshListener = new PullRefreshContainer.RefreshListener() {
        @Override
        public void onRefresh(PullRefreshContainer refreshContainer) {
            onEmptyRefresh(refreshContainer);
        }
    };

    /**
     * Selects which empty layout addEmptyView inflates, if any.
     */
    public enum EmptyMode {
        /**
         * 不支持空白页面
         */
        NO,
        /**
         * 普通, 不支持滚动的empty布局
         */
        NORMAL,
        /**
         * 支持滚动, 下拉刷新的empty布局
         */
        PULL_REFRESH
    }


    /**
     * Layout resource for the page content; its root view becomes contentView.
     */
    protected abstract int intiLayout();

    /**
     * Called when the PULL_REFRESH empty view is pulled; does nothing unless overridden.
     */
    protected void onEmptyRefresh(PullRefreshContainer refreshContainer) {
    }

    /**
     * 隐藏空白页面
     */
    protected void hideEmpty() {
        // Does nothing when no empty view was added, as in NO mode.
        if (emptyView == null) {
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * 还原下拉刷新的状态
     */
    protected void finishEmptyRefresh() {
        if (emptyView != null) {
            if (emptyView instanceof ScrollViewPullRefreshContainer) {
                ((ScrollViewPullRefreshContainer) emptyView).finishRefresh();
            }
        }

    }

    /**
     * 展示空白页面
     */
    protected void showEmpty() {
        // Throws a RuntimeException when supportEmpty returns NO or no empty_container was found.
        if (supportEmpty() == AppBaseFragment.EmptyMode.NO || emptyView == null) {
            throw new RuntimeException("Has it been rewritten method supportEmpty？");
        }
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 展示空白页面, 带有文字提示
     */
    protected void showEmptyWithHint(String text) {
        // Same checks as showEmpty, then fills no_data_hint, which the empty layout must contain
        // for setText not to fail.
        if (supportEmpty() == AppBaseFragment.EmptyMode.NO || emptyView == null) {
            throw new RuntimeException("Has it been rewritten method supportEmpty？");
        }
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        TextView textView = emptyView.findViewById(R.id.no_data_hint);
        textView.setText(text);
    }

    /**
     * Inflates the chosen empty layout above the content, looks up empty_container and starts it
     * hidden, so the content shows first.
     */
    private void addEmptyView() {
        EmptyMode emptyMode = supportEmpty();
        switch (emptyMode) {
            case NORMAL:
                getLayoutInflater().inflate(R.layout.layout_normal_empty, rootView);
                emptyView = rootView.findViewById(R.id.empty_container);
                break;
            case PULL_REFRESH:
                getLayoutInflater().inflate(R.layout.layout_pull_refresh_empty, rootView);
                emptyView = rootView.findViewById(R.id.empty_container);
                ((ScrollViewPullRefreshContainer) emptyView).setRefreshListener(refreshListener);
                break;
            case NO:
            default:
                break;
        }

        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 支持empty页面的方式: {@link EmptyMode}
     */
    protected EmptyMode supportEmpty() {
        return EmptyMode.NO;
    }

    /**
     * Builds the tree without attaching it to the container passed to onCreateView. addEmptyView
     * must follow the child-0 lookup, because it adds more children to rootView.
     */
    private void initContentView(LayoutInflater inflater) {
        rootView = new FrameLayout(getContext());
        inflater.inflate(intiLayout(), rootView);
        contentView = rootView.getChildAt(0);
        addEmptyView();
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getRootView() {
        return rootView;
    }

    public View getContentView() {
        return contentView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result of super.onCreateView is ignored; rootView is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        initContentView(inflater);
        // initView and initData run before the view is returned, so getView is still null inside
        // them; use getRootView or getContentView instead.
        initView();
        initData();
        return rootView;
    }

    protected abstract void initView();

    protected abstract void initData();

}
