/*
 * Shows shop notices as a vertically auto-scrolling banner row in the home list and opens
 * NoticeActivity for the tapped notice. When there are notices, onBindViewHolder sizes the row to
 * 44dp with a 9dp top margin and builds a new NoticeBannerAdapter over item.data.list; otherwise
 * it collapses the row to zero height. The inner adapter only sets each notice's title.
 */
package com.baidu.jmyapp.home.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.HomeNoticeItemViewBinding;
import com.baidu.jmyapp.home.bean.NoticeListItem;
import com.baidu.jmyapp.home.bean.ShopNoticeListResponseBean;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.notice.NoticeActivity;
import com.drakeet.multitype.ItemViewBinder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class NoticeViewBinder extends ItemViewBinder<ShopNoticeListResponseBean, BindingViewHolder> {

    /**
     * Overwritten on each bind with the row's context and read again when a notice is tapped, so a
     * click uses the context of the most recently bound row.
     */
    private Context context;

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        HomeNoticeItemViewBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.home_notice_item_view_layout,
                viewGroup,
                false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder holder, final ShopNoticeListResponseBean item) {
        final HomeNoticeItemViewBinding binding = (HomeNoticeItemViewBinding) holder.binding;
        context = holder.itemView.getContext();
        // Cast to RecyclerView.LayoutParams because the row sits in a RecyclerView; the same
        // object is edited and reapplied in both branches.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();

        // A null or empty response is still bound, so the row stays in the list but takes no
        // space.
        if (item != null && !item.isEmpty()) {
            params.height = Utils.dp2px(context, 44);
            params.topMargin = Utils.dp2px(context, 9);
            holder.itemView.setLayoutParams(params);

            NoticeBannerAdapter adapter = new NoticeBannerAdapter(item.data.list);

            binding.noticeBanner.setAdapter(adapter);
            binding.noticeBanner.setOrientation(Banner.VERTICAL);
            // Each notice stays 5000 ms and the slide to the next takes 500 ms; user input is
            // turned off, so swiping does not move the banner.
            binding.noticeBanner.setLoopTime(5000L);
            binding.noticeBanner.setScrollTime(500); // 每个item切换时间
            binding.noticeBanner.setUserInputEnabled(false);
            binding.noticeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click payload is checked to be a NoticeListItem before its noticeId is
                    // passed as the notice_id extra.
                    if (data instanceof NoticeListItem){
                        NoticeListItem listItem = (NoticeListItem)data;
                        Intent intent = new Intent();
                        intent.setClass(context, NoticeActivity.class);
                        intent.putExtra("notice_id", listItem.noticeId);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // Zero height and zero margin hide the row without removing it from the adapter.
            params.height = 0;
            params.topMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Adapter over the notice list, with one title view per notice.
     */
    public class NoticeBannerAdapter extends BannerAdapter<NoticeListItem, NoticeBannerAdapter.NoticeViewHolder> {
        public NoticeBannerAdapter(List<NoticeListItem> data) {
            super(data);
        }

        @Override
        public void onBindView(NoticeViewHolder holder, NoticeListItem data, int position, int size) {
            holder.titleView.setText(data.title);
        }

        // 创建公告ViewHolder
        @Override
        public NoticeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_view, parent, false);
            return new NoticeViewHolder(view);
        }

        // 获取数据类型
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        class NoticeViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            public NoticeViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.notice_text);
            }
        }
    }
}
