/*
 * Renders the home shortcut grid as a swipeable banner of pages, each with ten icon slots on two
 * lines of five. onBindViewHolder splits the KingkongBean items into pages and hands them to an
 * inner KingkongPagerAdapter, whose holder binds each page's slots through bindKingkongItem. With
 * no items, the banner and count are hidden and only the name text shows. The page indicator
 * appears only when there is more than one page.
 */
package com.baidu.jmyapp.home.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.HomeKingkongItemViewBinding;
import com.baidu.jmyapp.home.bean.HomeItem;
import com.baidu.jmyapp.home.bean.KingkongBean;
import com.baidu.jmyapp.home.widget.KingkongImageView;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.utils.EventReporter;
import com.baidu.jmyapp.utils.JmyUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 香川 - Kingkong 5个2行
 */
public class KingkongViewBinder extends ItemViewBinder<KingkongBean, BindingViewHolder> {

    private static final int ITEMS_PER_LINE = 5;
    /**
     * Ten slots per page, matching the ten item views king_kong_item_1 to 10 in the page layout.
     */
    private static final int ITEMS_PER_PAGE = (2 * ITEMS_PER_LINE);

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        HomeKingkongItemViewBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.home_kingkong_item_view_layout,
                viewGroup,
                false);
        return new BindingViewHolder(binding);
    }

    /**
     * Fills one slot: a non-empty compIcon URL is loaded, otherwise the local imageResId is used;
     * a tap reports the entrance, logs an event labelled name_id, and routes to skipUrl with title
     * parameters added.
     */
    private void bindKingkongItem(final View itemView, final HomeItem item, int position) {
        if (item != null) {
            KingkongImageView icon = (KingkongImageView) itemView.findViewById(R.id.icon);
            if (!TextUtils.isEmpty(item.compIcon)){
                icon.setImageUrl(item.compIcon);
            }else {
                icon.setImageResource(item.imageResId);
            }
            ((TextView)itemView.findViewById(R.id.title)).setText(item.compName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.reportKingKongEntrance(v.getContext(), item.skipUrl);
                    StatWrapper.onEvent(v.getContext(), "home_kingkong_data", item.compName + "_" + item.id);
                    String url = JmyUtils.appendParamsWithTitle(item.skipUrl,false);
                    PageRouter2.route(itemView.getContext(), url);
                }
            });
        }

        // A positive position hides a missing item as INVISIBLE, so it keeps its cell and the
        // remaining icons stay in their columns; position 0 uses GONE and frees the space. The
        // pager adapter always passes 1.
        if (position > 0) {
            itemView.setVisibility(item != null ? View.VISIBLE :View.INVISIBLE);
        } else {
            itemView.setVisibility(item != null ? View.VISIBLE :View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder holder, KingkongBean item) {
        HomeKingkongItemViewBinding binding = (HomeKingkongItemViewBinding)holder.binding;
        final int size = item.getItemSize();
        if (size > 0) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);

            holder.itemView.getContext();
            // The page count is size divided by ten, rounded up: 23 items give t 3 and 2 + 1 = 3
            // pages, 20 give t 0 and 2 pages, and 7 give 1 page.
            final int t = (size % ITEMS_PER_PAGE);
            final int count = size < ITEMS_PER_PAGE
                    ? 1
                    : (t == 0 ? (size / ITEMS_PER_PAGE) : (size / ITEMS_PER_PAGE + 1));
            // 处理多个列表数据
            List<List<HomeItem>> list = new ArrayList<>();
            // Each page reads indices i*10 to i*10+9 and skips entries for which getItemData
            // returns null, so when indices past the end return null, the last page of 23 items
            // holds 3.
            for (int i = 0; i < count; ++i) {
                List<HomeItem> map = new ArrayList<>();
                for (int j = 0; j < ITEMS_PER_PAGE; ++j) {
                    HomeItem homeItem = item.getItemData(i * ITEMS_PER_PAGE + j);
                    if (homeItem != null) {
                        map.add(homeItem);
                    }
                }
                list.add(map);
            }
            // 初始化adapter
            KingkongPagerAdapter adapter = new KingkongPagerAdapter(list);
            // 设置数据
            binding.banner.setAdapter(adapter);
            // 指示器
            binding.banner.setIndicator(binding.indicator,false);
            // A single page needs no position indicator, so the indicator is hidden when count is
            // 1.
            if (count > 1){
                binding.indicator.setVisibility(View.VISIBLE);
            }else {
                binding.indicator.setVisibility(View.GONE);
            }
        } else {
            // With no items the grid area collapses and nameText is shown in its place.
            binding.countText.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Banner adapter whose data items are whole pages, each a list of up to ten HomeItem entries
     * rendered into one two-line layout.
     */
    public class KingkongPagerAdapter extends BannerAdapter<List<HomeItem>,KingkongPagerAdapter.KingkongViewHolder> {
        public KingkongPagerAdapter(List<List<HomeItem>> data) {
            super(data);
        }

        @Override
        public void onBindView(KingkongViewHolder holder, List<HomeItem> data, int position, int size) {
            // Binds every slot. Slots past the page's items are hidden, and items beyond the
            // number of slots are not shown.
            if (data.size() > 0 && holder.itemViews.size() > 0){
                for (int i = 0; i < holder.itemViews.size(); i++) {
                    View view = holder.itemViews.get(i);
                    // Slot i takes the i-th item of the page or null, so a 3-item page shows slots
                    // 0 to 2 and hides slots 3 to 9 as INVISIBLE through position 1.
                    HomeItem item = i < data.size() ? data.get(i) : null;
                    bindKingkongItem(view,item,1);
                }
            }
        }

        // 创建每页的ViewHolder
        @Override
        public KingkongViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_kingkong_double_line_layout, parent, false);
            // Page views are made to fill the banner in both directions, replacing the layout
            // parameters that inflate gave them.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new KingkongViewHolder(view);
        }

        // 获取数据类型
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        class KingkongViewHolder extends RecyclerView.ViewHolder {

            View kingKongItem1;
            View kingKongItem2;
            View kingKongItem3;
            View kingKongItem4;
            View kingKongItem5;

            View kingKongItem6;
            View kingKongItem7;
            View kingKongItem8;
            View kingKongItem9;
            View kingKongItem10;

            /**
             * Ordered list of the ten slot views; its order, items 1 to 10, is the order in which
             * onBindView fills them from the page list.
             */
            List<View> itemViews = new ArrayList<>();

            public KingkongViewHolder(@NonNull View itemView) {
                super(itemView);
                kingKongItem1 = itemView.findViewById(R.id.king_kong_item_1);
                kingKongItem2 = itemView.findViewById(R.id.king_kong_item_2);
                kingKongItem3 = itemView.findViewById(R.id.king_kong_item_3);
                kingKongItem4 = itemView.findViewById(R.id.king_kong_item_4);
                kingKongItem5 = itemView.findViewById(R.id.king_kong_item_5);

                kingKongItem6 = itemView.findViewById(R.id.king_kong_item_6);
                kingKongItem7 = itemView.findViewById(R.id.king_kong_item_7);
                kingKongItem8 = itemView.findViewById(R.id.king_kong_item_8);
                kingKongItem9 = itemView.findViewById(R.id.king_kong_item_9);
                kingKongItem10 = itemView.findViewById(R.id.king_kong_item_10);

                itemViews.add(kingKongItem1);
                itemViews.add(kingKongItem2);
                itemViews.add(kingKongItem3);
                itemViews.add(kingKongItem4);
                itemViews.add(kingKongItem5);

                itemViews.add(kingKongItem6);
                itemViews.add(kingKongItem7);
                itemViews.add(kingKongItem8);
                itemViews.add(kingKongItem9);
                itemViews.add(kingKongItem10);
            }


        }
    }

}
