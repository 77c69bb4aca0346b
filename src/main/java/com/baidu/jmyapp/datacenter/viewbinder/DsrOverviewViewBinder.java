/*
 * Renders the DSR overview card as a grid of metric cells, three per line, rebuilt from scratch on
 * every bind. Each line is a freshly inflated layout with three cell slots. Each cell gets a name,
 * a formatted value, a "对比昨日" comparison text and, for a rise or fall, a coloured triangle icon.
 */
package com.baidu.jmyapp.datacenter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DsrOverviewItemBinding;
import com.baidu.jmyapp.datacenter.bean.DataDSROverviewBean;
import com.baidu.jmyapp.datacenter.bean.DataOverViewItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.NumberFormatUtils;
import com.drakeet.multitype.ItemViewBinder;

public class DsrOverviewViewBinder extends ItemViewBinder<DataDSROverviewBean, BindingViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, DataDSROverviewBean item) {
        DsrOverviewItemBinding binding = (DsrOverviewItemBinding)holder.binding;
        // Recycled holders keep the lines added on their previous bind, so clearing first stops
        // lines from piling up.
        binding.propsContainer.removeAllViews();

        // 每行显示3个
        int lineCount = item.getItemSize() / 3;
        // Rounds the line count up: 7 items give 7 / 3 = 2 with remainder 1, so 3 lines.
        if (item.getItemSize() % 3 != 0) {
            lineCount++;
        }

        Context ctx = holder.itemView.getContext();
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            // Inflating with a null root drops the line layout's own root layout params, so
            // addView gives it the container's default ones.
            View subBindingView = LayoutInflater.from(ctx).inflate(R.layout.data_center_order_data_overview_line_layout, null);
            binding.propsContainer.addView(subBindingView);
            // Line lineIndex covers items lineIndex*3 to lineIndex*3+2; with 7 items the last line
            // asks for 6, 7 and 8, and any slot whose item comes back null is left as inflated.
            bindOverviewItem(subBindingView.findViewById(R.id.line_item_one), item.getItemData(lineIndex * 3));
            bindOverviewItem(subBindingView.findViewById(R.id.line_item_two), item.getItemData(lineIndex * 3 + 1));
            bindOverviewItem(subBindingView.findViewById(R.id.line_item_three), item.getItemData(lineIndex * 3 + 2));
        }
    }

    /**
     * Fills one cell only when the item is non-null; the compare container is made visible only
     * here.
     */
    private void bindOverviewItem(View root, DataOverViewItem item) {
        if (item != null) {
            ((TextView)root.findViewById(R.id.prop_name)).setText(item.propName);
            ((TextView)root.findViewById(R.id.prop_value)).setText(NumberFormatUtils.formatDecimal(item.propValue));
            root.findViewById(R.id.compare_container).setVisibility(View.VISIBLE);
            ((TextView)root.findViewById(R.id.compare_name)).setText("对比昨日: ");
            TextView compareValueView = root.findViewById(R.id.compare_value);
            compareValueView.setText(item.compareValue);
            // up == 1 gets the red up triangle and up == -1 the green down one. Any other value
            // leaves the text without an icon, since each line view is newly inflated.
            if (item.up == 1) {
                compareValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_triangle_red_up, 0, 0, 0);
            } else if (item.up == -1) {
                compareValueView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_triangle_green_down, 0, 0, 0);
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DsrOverviewItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.data_center_dsr_data_overview_item_view_layout, parent, false);
        return new BindingViewHolder(binding);
    }
}
