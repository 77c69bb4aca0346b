/*
 * An XRecyclerView with a text-only pull-to-refresh header and a load-more footer whose hints are
 * fixed Chinese strings. The shorter constructors chain to the three-argument one, which installs
 * the header and the footer. setNoMoreHint passes later hint changes on to that footer.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.wolf.sdk.common.util.DensityUtil;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.SimpleViewSwitcher;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XRecyclerView2 extends XRecyclerView {

    TextFooterView footerView;

    private static class TextFooterView extends LoadingMoreFooter {

        public TextFooterView(Context context) {
            super(context);
            initViews();
        }

        public TextFooterView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews();
        }

        private void initViews() {
            setLoadingHint("加载中...");
            setNoMoreHint("没有更多了");

            // The hint is expected at child index 1; the instanceof check skips the resize when
            // the footer's children are ordered differently.
            View child = getChildAt(1);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                // dip2px converts 40dp to pixels for the current screen density.
                tv.setHeight(DensityUtil.dip2px(getContext(), 40.0F));
                tv.setGravity(Gravity.CENTER);
            }
        }

        public void updateNoMoreHint(String hint) {
            setNoMoreHint(hint);
        }

        @Override
        public void setState(int state) {
            super.setState(state);
            // After the parent applies state 0, the SimpleViewSwitcher at child 0 is hidden, so
            // that state shows only the hint text.
            if (state == 0) {
                View progressBar = getChildAt(0);
                if (progressBar instanceof SimpleViewSwitcher) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A header that keeps only the refresh text: the arrow image gets a transparent drawable and
     * the progress switcher gets an empty View.
     */
    private static class TextRefreshHeader extends ArrowRefreshHeader {

        public TextRefreshHeader(Context context) {
            super(context);
            initViews();
        }

        public TextRefreshHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews();
        }

        private void initViews() {
            ImageView arrowImageView = findViewById(R.id.listview_header_arrow);
            arrowImageView.setImageResource(R.drawable.transparent_shape);

            SimpleViewSwitcher progressBar = findViewById(R.id.listview_header_progressbar);
            progressBar.setView(new View(getContext()));

            View refreshingViewContainer = findViewById(R.id.listview_header_content);
            ViewGroup.LayoutParams layoutParams = refreshingViewContainer.getLayoutParams();
            // The content container and mMeasuredHeight are both set to 48dp, keeping the header's
            // height in step with its layout.
            layoutParams.height = DensityUtil.dip2px(getContext(), 48.0F);
            mMeasuredHeight = DensityUtil.dip2px(getContext(), 48.0F);
        }
    }

    /**
     * Safe to call after construction, because the constructor always creates footerView.
     */
    public void setNoMoreHint(String hint) {
        footerView.updateNoMoreHint(hint);
    }

    public XRecyclerView2(Context context) {
        this(context, null);
    }

    public XRecyclerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Null attrs from the shorter constructors arrive here unchanged, and the header and
        // footer are built from the context alone.
        setRefreshHeader(new TextRefreshHeader(context));
        footerView = new TextFooterView(context);
        footerView.setVisibility(View.GONE);
        // The callback's methods are empty, so these footer events trigger nothing beyond what
        // XRecyclerView itself does.
        setFootView(footerView, new CustomFooterViewCallBack() {
            @Override
            public void onSetNoMore(View footer, boolean noMore) {

            }

            @Override
            public void onLoadingMore(View footer) {

            }

            @Override
            public void onLoadMoreComplete(View footer) {

            }
        });
    }
}
