/*
 * Binds the home data-reminder card: five fixed item views are each filled from one position of a
 * DataReminderBean, showing count and name and routing on tap. A position with no item hides its
 * view entirely. A tap without a URL only shows a toast; otherwise it reports the entrance, logs a
 * statistic event and opens the URL with title parameters added.
 */
package com.baidu.jmyapp.home.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.HomeDataReminderItemBinding;
import com.baidu.jmyapp.home.bean.DataReminderBean;
import com.baidu.jmyapp.home.bean.HomeItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.utils.EventReporter;
import com.baidu.jmyapp.utils.JmyUtils;
import com.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class DataReminderViewBinder extends ItemViewBinder<DataReminderBean, BindingViewHolder> {

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        HomeDataReminderItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.home_data_reminder_item_view_layout,
                viewGroup,
                false);
        return new BindingViewHolder(binding);
    }

    private void bindItem(final View itemView,final HomeItem item) {
        if (item != null) {
            ((TextView)itemView.findViewById(R.id.count)).setText(item.getCount());
            ((TextView)itemView.findViewById(R.id.title)).setText(item.compName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty skipUrl shows the toast and returns before any report,
                    // statistic or routing happens.
                    if (TextUtils.isEmpty(item.skipUrl)){
                        Utils.showToast(v.getContext(), "暂无权限，请联系管理员");
                        return;
                    }
                    EventReporter.reportDataNoticeEntrance(v.getContext(), item.skipUrl);
                    // The event label joins name and id with an underscore; for example, name
                    // Orders and id 7 give Orders_7.
                    StatWrapper.onEvent(v.getContext(), "home_top_data", item.compName + "_" + item.id);

                    String url = JmyUtils.appendParamsWithTitle(item.skipUrl, false);
                    PageRouter2.route(itemView.getContext(), url);
                }
            });
        }
        // GONE rather than INVISIBLE, so an absent item frees its space in the layout.
        itemView.setVisibility(item != null ? View.VISIBLE :View.GONE);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder holder, DataReminderBean item) {
        HomeDataReminderItemBinding binding = (HomeDataReminderItemBinding)holder.binding;
        // Data positions do not follow view order: positions 0 to 4 map to itemLine3, itemLine5,
        // itemLine4, itemLine2 and itemLine1.
        bindItem(binding.itemLine3, item.getItemData(0));
        bindItem(binding.itemLine5, item.getItemData(1));
        bindItem(binding.itemLine4, item.getItemData(2));
        bindItem(binding.itemLine2, item.getItemData(3));
        bindItem(binding.itemLine1, item.getItemData(4));
    }
}
