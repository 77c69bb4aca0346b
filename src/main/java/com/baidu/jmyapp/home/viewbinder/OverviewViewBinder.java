/*
 * Binds the home "today overview" card in a multi-type list: a grid of data items laid out three
 * per row, and up to four clue entries under a header. onBindViewHolder rebuilds each section only
 * when the bean's needUpdate or clueNeedUpdate flag is set, or when the holder last showed a
 * different bean, and then clears that flag. Taps on the add slot and on the settings button both
 * open the data-edit screen for a result. Clue taps report an event and then route through
 * PageRouter2 using the item's skipUrl.
 */
package com.baidu.jmyapp.home.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.HomeOverviewItemViewBinding;
import com.baidu.jmyapp.home.bean.HomeItem;
import com.baidu.jmyapp.home.bean.OverviewBean;
import com.baidu.jmyapp.home.clue.ClueItem;
import com.baidu.jmyapp.homedatasetting.HomeDataEditActivity;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.utils.EventReporter;
import com.drakeet.multitype.ItemViewBinder;

import java.util.Map;
import java.util.WeakHashMap;

public class OverviewViewBinder extends ItemViewBinder<OverviewBean, BindingViewHolder> {

    /**
     * Holds the bean each holder last showed. Weak keys let discarded holders be collected without
     * removing their entries by hand. Beans are compared by identity, so a new but equal bean
     * instance still counts as a change.
     */
    private final Map<BindingViewHolder, OverviewBean> boundBeans = new WeakHashMap<>();

    /**
     * Does nothing when the context is not an Activity, so the click is ignored. The result comes
     * back to that Activity's onActivityResult with request code 1002.
     */
    private void openDataEdit(Context context) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, HomeDataEditActivity.class);
            ((Activity)context).startActivityForResult(intent, 1002);
        }
    }

    /**
     * A null clue hides the slot and leaves any earlier click listener in place, but a GONE view
     * cannot be clicked.
     */
    private void bindClueItem(View itemView, ClueItem clueItem) {
        if (clueItem != null) {
            ((TextView)itemView.findViewById(R.id.count)).setText(clueItem.getCount());
            ((TextView)itemView.findViewById(R.id.title)).setText(clueItem.compName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on clues without a target URL are ignored and not reported.
                    if (!TextUtils.isEmpty(clueItem.skipUrl)) {
                        EventReporter.reportTodayClue(v.getContext(), clueItem.skipUrl);
                        PageRouter2.route(v.getContext(), clueItem.skipUrl);
                    }
                }
            });
        }
        itemView.setVisibility(clueItem != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Each slot has two containers: data_container for a normal item and add_container for the
     * placeholder. A null item hides both but leaves the slot view's own visibility as it was.
     */
    private void bindOverviewItem(View itemView, HomeItem item) {
        if (item != null) {
            ((TextView)itemView.findViewById(R.id.up)).setText(item.compName);
            ((TextView)itemView.findViewById(R.id.middle)).setText(item.getToday());
            ((TextView)itemView.findViewById(R.id.bottom)).setText(String.format("昨日 %s", item.getYesterday()));
            // The text views above are filled for the placeholder too, but only these visibility
            // changes decide what the user sees.
            if (item.isAddButton) {
                itemView.findViewById(R.id.data_container).setVisibility(View.GONE);
                itemView.findViewById(R.id.add_container).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.add_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatWrapper.onEvent(v.getContext(), "data-overview-add", "今日概况添加按钮");
                        openDataEdit(v.getContext());
                    }
                });
            } else {
                itemView.findViewById(R.id.data_container).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.add_container).setVisibility(View.GONE);
            }
        } else {
            itemView.findViewById(R.id.data_container).setVisibility(View.GONE);
            itemView.findViewById(R.id.add_container).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, OverviewBean data) {
        HomeOverviewItemViewBinding binding = (HomeOverviewItemViewBinding)holder.binding;

        // Rebuilding runs when needUpdate is set or when this holder last showed another bean, and
        // needUpdate is cleared at the end, so later binds of the same bean on the same holder
        // leave the views alone. Only a needUpdate rebuild appends an add-button placeholder to
        // data.items, so the flag must be reset before the next rebind.
        boolean holderChanged = boundBeans.put(holder, data) != data;
        if (data.needUpdate || holderChanged) {
            if (data.needUpdate) {
                // 加一个占位的，以显示添加按钮
                HomeItem addButtonItem = new HomeItem();
                addButtonItem.isAddButton = true;
                data.items.add(addButtonItem);
            }

            // 数据概况的管理按钮
            binding.goSettingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatWrapper.onEvent(v.getContext(), "data-overview-management", "今日概况管理按钮");
                    openDataEdit(v.getContext());
                }
            });

            // Rows are rebuilt from scratch each time, so no rows from an earlier, longer list
            // remain.
            binding.propsContainer.removeAllViews();
            int itemSize = data.getItemSize();
            // The row count is the item count divided by three, rounded up. For example, 7 items
            // give 2 full rows plus 1 for the remainder of 1, which makes 3 rows and 9 slots; the
            // last two slots ask for indices 7 and 8.
            int lastSize = itemSize % 3;
            int lineNum = itemSize / 3;
            if (lastSize != 0) {
                lineNum += 1;
            }
            for (int i = 0; i < lineNum; ++i) {
                // The row is inflated with a null parent, so its root layout attributes from XML
                // are not applied, and the container supplies default layout params on addView.
                View line = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.home_overview_line_layout, null);
                binding.propsContainer.addView(line);

                View itemOne = line.findViewById(R.id.line_item_one);
                bindOverviewItem(itemOne, data.getItemData(i * 3));
                View itemTwo = line.findViewById(R.id.line_item_two);
                bindOverviewItem(itemTwo, data.getItemData(i * 3 + 1));
                View itemThree = line.findViewById(R.id.line_item_three);
                bindOverviewItem(itemThree, data.getItemData(i * 3 + 2));
            }
            data.needUpdate = false;
        }

        // The clue section is refreshed separately from the grid, so a change to the clues alone
        // does not rebuild the rows.
        if (data.clueNeedUpdate || holderChanged) {
            if (data.getClueItemSize() > 0) {
                binding.clueTitleContainer.setVisibility(View.VISIBLE);
                binding.itemLayout.setVisibility(View.VISIBLE);
                binding.clueDivide.setVisibility(View.VISIBLE);
                binding.goCluePage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatWrapper.onEvent(v.getContext(), "more_todayClue", "查看更多-今日线索");
                        PageRouter2.route(v.getContext(), PageRouter2.buildRouteUri("clue_mobile"));
                    }
                });
                // Only indices 0 to 3 are shown, whatever the clue count. Any slot whose
                // getClueItemData result is null is hidden by bindClueItem.
                bindClueItem(binding.itemOne, data.getClueItemData(0));
                bindClueItem(binding.itemTwo, data.getClueItemData(1));
                bindClueItem(binding.itemThree, data.getClueItemData(2));
                bindClueItem(binding.itemFour, data.getClueItemData(3));
            } else {
                binding.clueTitleContainer.setVisibility(View.GONE);
                binding.itemLayout.setVisibility(View.GONE);
                binding.clueDivide.setVisibility(View.GONE);
            }
            data.clueNeedUpdate = false;
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The parent is
        // passed only so the root's layout params are resolved.
        HomeOverviewItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_overview_item_view_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        return holder;
    }
}
