package com.baidu.jmyapp.message.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageModel;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.wolf.sdk.common.util.DensityUtil;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;
import com.github.jdsjlzx.view.SimpleViewSwitcher;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * 消息列表基类
 * <p>
 * ClassName: BaseMessageFragment
 */

public abstract class BaseMessageFragment<VM extends MessageViewModel, VDB extends BaseMessageBinding>
        extends LazyLoadFragment<VM, VDB> {

    /**
     * Created in lazyLoad, not in setupViews; the refresh, load-more and retry listeners and both
     * callbacks read it, so it must be set before any of them fire.
     */
    MessageListRequest request;

    /**
     * Set in setupViews from createAdapter(); the callbacks clear and append items on this
     * instance, not on the LRecyclerViewAdapter wrapper.
     */
    MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_message;
    }

    @Override
    protected void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts at the first page, which lets the list
                // callback clear old items before appending.
                request.page = 1;
                loadMessages();
                // Only a refresh marks the whole type as read; loading a later page leaves the
                // read state alone.
                markAllRead();
            }
        });

        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request goes out, and nothing here steps it back
                // if the load fails.
                request.page++;
                loadMessages();
            }
        });

        binding.recyclerView.setRefreshHeader(new TextRefreshHeader(getContext()));
        adapter = createAdapter();
        // Items go into the inner adapter, while the view only ever holds the wrapper.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLoadMoreFooter(new TextLoadingFooter(getContext()), true);
    }

    @Override
    public void lazyLoad() {
        // The request is built here so that each subclass decides its message type through
        // createRequest().
        request = createRequest();
        // Fires the first load only once the fragment is lazily shown, and only after request
        // exists.
        binding.recyclerView.refresh();
    }

    protected void showEmptyView() {
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    public abstract MessageAdapter createAdapter();

    public abstract MessageListRequest createRequest();

    /**
     * Every result, whether page one or later, goes to MessageListCallback, which checks
     * request.isRefresh() to tell them apart.
     */
    private void loadMessages() {
        ((MessageModel) viewModel.getRepository()).loadMessageList(request, new MessageListCallback(this));
    }

    private void markAllRead() {
        ((MessageModel) viewModel.getRepository()).setAllMessagesRead(request.type, new MessageReadCallback(this));
    }

    /**
     * Called from the list callback on business or network errors; a retry resends the same
     * request, page number included.
     */
    final void setupRetry() {
        binding.recyclerView.refreshComplete(50);
        binding.recyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                // The retry reuses the current page, so a failed load-more is asked for again
                // rather than skipped.
                loadMessages();
            }
        });
    }

    private static class TextLoadingFooter extends LoadingFooter {
        public TextLoadingFooter(Context context) {
            super(context);
            initHints();
        }

        public TextLoadingFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
            initHints();
        }

        public TextLoadingFooter(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            initHints();
        }

        /**
         * Sets the footer texts once, in every constructor, so each inflation path shows the same
         * hints.
         */
        private void initHints() {
            setLoadingHint("加载中...");
            setNoMoreHint("没有更多了");
            setNoNetWorkHint("网络不给力，请重试");
        }

        @Override
        public void setState(State state) {
            super.setState(state);
            // While loading, only the hint text stays; the progress bar is hidden every time the
            // state changes to Loading.
            if (state == State.Loading) {
                View loaingView = findViewById(R.id.loading_progressbar);
                // The view is looked up on each change and may be missing, hence the null check.
                if (loaingView != null) {
                    loaingView.setVisibility(GONE);
                }
            }
        }
    }

    private static class TextRefreshHeader extends ArrowRefreshHeader {
        public TextRefreshHeader(Context context) {
            super(context);
            initViews();
        }

        public TextRefreshHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
            initViews();
        }

        /**
         * Gives the default header a blank arrow and an empty progress view, so only text is left,
         * and fixes its height at 48dp.
         */
        private void initViews() {
            ImageView arrowView = findViewById(R.id.listview_header_arrow);
            arrowView.setImageResource(R.drawable.transparent_shape);

            SimpleViewSwitcher loadingView = findViewById(R.id.listview_header_progressbar);
            loadingView.setView(new View(getContext()));

            View contentView = findViewById(R.id.listview_header_content);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = DensityUtil.dip2px(getContext(), 48.0F);
            // Stores the same 48dp in mMeasuredHeight, matching the content height set just above.
            mMeasuredHeight = DensityUtil.dip2px(getContext(), 48.0F);
        }
    }
}
