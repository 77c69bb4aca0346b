/*
 * Shows the notice list for the currently selected merchant in a pull-to-refresh XRecyclerView. A
 * refresh or load-more first copies the merchant's app, sub-app and shop ids into the shared
 * params and sets the page number. It then asks the SchoolViewModel repository for that page,
 * passing a new NoticeListCallback. The callback fills the inner adapter and sets the no-more
 * flag. onResume watches the current shop id and restarts the list from the top when it changes.
 */
package com.baidu.jmyapp.school.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.FragmentSchoolNoticeBinding;
import com.baidu.jmyapp.databinding.SchoolNoticeListItemBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.notice.NoticeActivity;
import com.baidu.jmyapp.school.SchoolViewModel;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.notice.bean.NoticeListItem;
import com.baidu.jmyapp.school.notice.bean.NoticeListParamsBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends LazyLoadFragment<SchoolViewModelFactory, FragmentSchoolNoticeBinding> {

    /**
     * Set in setupViews and lazyLoad; the adapter uses it for dp conversion and to start
     * NoticeActivity.
     */
    private Context context;
    NoticeAdapter adapter = new NoticeAdapter();
    /**
     * Every request reuses this one params object, so the page number and ids carry over between
     * calls.
     */
    NoticeListParamsBean params = new NoticeListParamsBean();
    /**
     * Written by NoticeListCallback.onSuccess and applied to the list view in onComplete.
     */
    boolean noMore = false;
    /**
     * Last shop id seen by onResume; since it starts at 0, the first nonzero shop id triggers a
     * refresh.
     */
    private long shopId = 0;

    /**
     * Copies the ids into both the top-level params and params.item; if the merchant lookup
     * returns null, nothing changes and the previous ids stay.
     */
    private void fillParams(NoticeListParamsBean params) {
        String merchantId = MerchantManager.getInstance().getCurrentId();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantId);
        SubShop subShop = MerchantManager.getInstance().getSubShop(merchantId);
        boolean isMainMerchant = MerchantManager.getInstance().isMainMerchant(merchantId);

        if (merchantItem != null) {
            params.item.appId = merchantItem.appId;
            params.appId = merchantItem.appId;
            params.item.subAppId = merchantItem.subAppId;
            params.subAppId = merchantItem.subAppId;
            params.item.shopId = merchantItem.getShopId();
            params.shopId = merchantItem.getShopId();
            // The sub-shop filter is cleared for a main merchant, a missing sub-shop or a sub-shop
            // marked as main shop; only other sub-shops narrow the query.
            if (isMainMerchant || subShop == null || subShop.isMainShop()) {
                params.subShopId = null;
            } else {
                params.subShopId = subShop.subShopId;
            }
        }
    }

    /**
     * Each call builds a new callback, so its success flag belongs to that single request.
     */
    private void requestNotices() {
        ((SchoolViewModel) this.viewModel.getRepository()).fetchNoticeList(params, new NoticeListCallback(this));
    }

    @Override
    protected void setupViews() {
        context = this.getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fillParams(params);
                // Page 1 makes the callback clear the existing items before adding the new ones.
                params.item.pageNum = 1;
                requestNotices();
            }

            @Override
            public void onLoadMore() {
                fillParams(params);
                // Advanced before the request; NoticeListCallback steps it back if the load fails.
                params.item.pageNum++;
                requestNotices();
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        context = this.getContext();
        binding.recyclerView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        String merchantId = MerchantManager.getInstance().getCurrentId();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantId);
        if (merchantItem != null) {
            final long shopId = merchantItem.getShopId();
            // Example: the field holds 0 and the current shop is 42, so the field becomes 42 and
            // the list reloads; coming back with shop 42 again does nothing.
            if (this.shopId != shopId) {
                this.shopId = shopId;
                scrollToTopAndRefresh();
            }
        }
    }

    public void scrollToTopAndRefresh() {
        // Ends any refresh in progress, then after 200 ms scrolls to the first row and starts a
        // new refresh.
        binding.recyclerView.refreshComplete();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.refresh();
            }
        }, 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_notice;
    }

    class NoticeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * setItems stores the passed list itself, and addItems and clearItems then change that
         * same list.
         */
        private List<NoticeListItem> items = new ArrayList<>();

        public NoticeAdapter() {

        }

        public void setItems(List<NoticeListItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void addItems(List<NoticeListItem> items) {
            // Null input is ignored, so a page without a list leaves the items unchanged.
            if (items != null) {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        public void clearItems() {
            this.items.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SchoolNoticeListItemBinding binding = DataBindingUtil.inflate(
                    getLayoutInflater(), R.layout.school_notice_list_item_layout, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            SchoolNoticeListItemBinding binding = (SchoolNoticeListItemBinding) holder.binding;
            NoticeListItem item = items.get(position);
            binding.noticeTime.setText(item.title);
            binding.noticeTitle.setText(item.updateTime);

            // Margins are set on every bind because holders are recycled: the first row gets 12 dp
            // on top and the others 9 dp, with 9 dp sides and no bottom margin.
            final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();

            if (position == 0) {
                layoutParams.setMargins(Utils.dp2px(context, 9.0f), Utils.dp2px(context, 12.0f)
                        , Utils.dp2px(context, 9.0f), 0);
            } else {
                layoutParams.setMargins(Utils.dp2px(context, 9.0f), Utils.dp2px(context, 9.0f),
                        Utils.dp2px(context, 9.0f), 0);
            }
            binding.rootLayout.setLayoutParams(layoutParams);

            // The listener captures this row's item and opens NoticeActivity with its noticeId
            // under "notice_id".
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, NoticeActivity.class);
                    intent.putExtra("notice_id", item.noticeId);
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items == null ? 0 : this.items.size();
        }
    }
}
