/*
 * Abstract activity base that wraps the subclass layout in a FrameLayout root, may add a hidden
 * empty-state view on top of it, sets up a transparent status bar and offers shared toast helpers.
 * onCreate runs a fixed sequence: the transition animation, initIntent, content building, status
 * bar setup, then the subclass's initView and initData. Subclasses pick the empty-state kind
 * through supportEmpty and switch to it with showEmpty and hideEmpty. In pull-to-refresh mode the
 * gesture goes to onEmptyRefresh and is ended with finishEmptyRefresh.
 */
package com.baidu.jmyapp.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.commonlib.common.activity.BaseActivity;
import com.baidu.commonlib.common.widget.PullRefreshContainer;
import com.baidu.commonlib.common.widget.ScrollViewPullRefreshContainer;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.StatusBarUtil;

public abstract class AppBaseActivity extends BaseActivity {

    private ViewGroup rootView;
    private View contentView;

    private ViewGroup emptyView;

    /**
     * Sends pull gestures on the empty view to the overridable onEmptyRefresh.
     */
    private PullRefreshContainer.RefreshListener refreshListener = new PullRefreshContainer.RefreshListener() {
        @Override
        public void onRefresh(PullRefreshContainer refreshContainer) {
            onEmptyRefresh(refreshContainer);
        }
    };

    protected enum EmptyMode {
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
     * 支持empty页面的方式: {@link EmptyMode}
     */
    protected AppBaseActivity.EmptyMode supportEmpty() {
        // With NO, addEmpty inflates nothing, hideEmpty does nothing and either showEmpty throws.
        return AppBaseActivity.EmptyMode.NO;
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
        // With no empty view it returns before touching contentView, so in NO mode the call does
        // nothing.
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
        // Does nothing unless the empty view is a ScrollViewPullRefreshContainer, which is the
        // type it is cast to in PULL_REFRESH mode.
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
        // Throws a RuntimeException when supportEmpty returns NO or no empty_container was found,
        // so subclasses must override supportEmpty before calling this.
        if (supportEmpty() == AppBaseActivity.EmptyMode.NO || emptyView == null) {
            throw new RuntimeException("Has it been rewritten method supportEmpty？");
        }
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 展示空白页面, 带有文字提示
     */
    protected void showEmpty(String text) {
        if (supportEmpty() == AppBaseActivity.EmptyMode.NO || emptyView == null) {
            throw new RuntimeException("Has it been rewritten method supportEmpty？");
        }
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The empty layout must contain a no_data_hint TextView; otherwise findViewById returns
        // null and setText throws.
        TextView textView = emptyView.findViewById(R.id.no_data_hint);

        textView.setText(text);
    }

    /**
     * Inflates the empty layout chosen by supportEmpty into rootView after the content, so it is
     * stacked above it in the FrameLayout, then looks up empty_container. The empty view starts
     * hidden, so the content shows first. This must run after contentView is taken as child 0,
     * because it adds more children.
     */
    private void addEmpty() {
        AppBaseActivity.EmptyMode emptyMode = supportEmpty();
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
     * When immersive, reads the platform status_bar_height dimension and makes the title bar
     * taller by that amount, padding its top by the same height so its contents sit below the
     * status bar. For example, a 48px bar with a 72px status bar becomes 120px with 72px of top
     * padding. A missing resource (id 0) or a device older than KitKat leaves statusHeight at 0,
     * and nothing changes.
     */
    private void addStatusBar() {

        if (isImmersion()) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (resourceId > 0) {
                    statusHeight = getResources().getDimensionPixelSize(resourceId);
                }

            }
            if (statusHeight > 0) {
                ViewGroup.LayoutParams layoutParams = getTitleBar().getLayoutParams();
                layoutParams.height += statusHeight;
                getTitleBar().setLayoutParams(layoutParams);
                setTitleBarPadding(0, statusHeight, 0, 0);
            }

        }
    }

    /**
     * 是否设置沉浸式状态栏
     */
    protected boolean isImmersion() {
        return true;
    }


    /**
     * 是否设置状态栏字体为深色
     */
    protected boolean isDark() {
        return false;
    }


    /**
     * Static, so one Toast is shared by every activity of this type; a new message replaces the
     * text of the current toast instead of queuing another.
     */
    private static Toast toast;

    /**
     * The duration is fixed when the shared toast is first created, and later calls only change
     * the text. So toastLong after an earlier toastShort still shows for the short duration, and
     * the reverse also holds.
     */
    protected void toastLong(String str) {
        if (toast == null) {
            toast = Toast.makeText(this, str, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(str);
            toast.show();
        } else {
            toast.setText(str);
            toast.show();
        }

    }

    protected void toastShort(String str) {
        if (toast == null) {
            toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(str);
            toast.show();
        } else {
            toast.setText(str);
            toast.show();
        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the opening animation pair; finish sets the matching closing pair.
        overridePendingTransition(R.anim.activity_translucent_open_enter, R.anim.activity_open_exit);
        super.onCreate(savedInstanceState);
        // initIntent runs before any view exists, so overrides can read intent data that initView
        // and initData then use.
        initIntent();

        initContentView();
        initStatusBar();
        // initView and initData run last, once the root, the empty view and the status bar are in
        // place.
        initView();
        initData();
    }

    private void initStatusBar() {
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.setFullScreen(this);
        // The light-mode call doubles as a probe: if it reports failure, a semi-transparent black
        // colour with alpha 0x55 is applied. The next call then sets the mode isDark asks for in
        // both cases.
        boolean success = StatusBarUtil.setLightMode(this, true);
        if (!success) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtil.setLightMode(this, isDark());
        addStatusBar();
    }

    private void initContentView() {

        // A FrameLayout root lets the empty view overlay the content in the same area.
        rootView = new FrameLayout(this);

        getLayoutInflater().inflate(intiLayout(), rootView);
        // Child 0 is the subclass layout's root, because it is inflated before addEmpty adds
        // anything.
        contentView = rootView.getChildAt(0);
        addEmpty();
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Hook called first in onCreate; does nothing unless overridden.
     */
    protected void initIntent() {

    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the closing animation pair applies to this exit.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_translucent_close_exit);
    }
}
