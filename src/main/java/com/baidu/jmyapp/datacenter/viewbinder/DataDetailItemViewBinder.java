/*
 * Binds one product row in the detail list: the product name and an ID caption, then four metric
 * rows ("pv", "orderNum", "orderAmount", "cr"). Each metric row is an included layout holding its
 * own prop_name and prop_value views, so every row is filled through the same helper. Tapping the
 * row opens a bottom-sliding dialog with the bean's raw key/value map and logs a stat event.
 */
package com.baidu.jmyapp.datacenter.viewbinder;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DataCenterDataDetailItemBinding;
import com.baidu.jmyapp.datacenter.DataCenterMetrics;
import com.baidu.jmyapp.datacenter.DataDetailDialog;
import com.baidu.jmyapp.datacenter.bean.DataDetailItemBean;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.NumberFormatUtils;
import com.drakeet.multitype.ItemViewBinder;

import java.util.Map;

public class DataDetailItemViewBinder extends ItemViewBinder<DataDetailItemBean, BindingViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, DataDetailItemBean item) {
        // The holder was created by onCreateViewHolder below with this binding type, so the cast
        // matches as long as both stay in step.
        DataCenterDataDetailItemBinding binding = (DataCenterDataDetailItemBinding)holder.binding;
        // The product name goes into dataValue and the "商品ID" caption into dataTitle; the view
        // names do not match the content placed in them.
        binding.dataValue.setText(item.getProductName());
        binding.dataTitle.setText(String.format("商品ID: %s", item.getProductID()));

        bindDetailRow(item, "pv", binding.dividerTop.findViewById(R.id.prop_name),
                binding.dividerTop.findViewById(R.id.prop_value));
        bindDetailRow(item, "orderNum", binding.dividerMiddle.findViewById(R.id.prop_name),
                binding.dividerMiddle.findViewById(R.id.prop_value));
        bindDetailRow(item, "orderAmount", binding.dividerBottom.findViewById(R.id.prop_name),
                binding.dividerBottom.findViewById(R.id.prop_value));
        bindDetailRow(item, "cr", binding.dividerEnd.findViewById(R.id.prop_name),
                binding.dividerEnd.findViewById(R.id.prop_value));
        // The conversion-rate value is re-coloured on every bind, so a recycled row always shows
        // the highlight colour.
        TextView textView = binding.dividerEnd.findViewById(R.id.prop_value);
        textView.setTextColor(Color.parseColor("#2D55FF"));
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context is cast to Activity because the dialog needs one.
                showDetailDialog((Activity) v.getContext(), item.item);
                StatWrapper.onEvent(v.getContext(), "data_trend-prod_check_details", "商品数据tab页面-数据详情-查看详情按钮");
            }
        });

    }

    /**
     * Looks the display name up by key, reads the raw value from the bean, and turns "cr" into a
     * percentage string first; every value, including that percentage or "--", then goes through
     * formatWanCount.
     */
    private void bindDetailRow(DataDetailItemBean item, String key, View nameView, View valueView) {
        ((TextView)nameView).setText(DataCenterMetrics.getDisplayName(key));
        String value = item.getValueByKey(key);
        if ("cr".equalsIgnoreCase(key)) {
            value = formatRate(value);
        }
        ((TextView)valueView).setText(NumberFormatUtils.formatWanCount(value));
    }

    /**
     * A null activity shows nothing; the window animation and the data are both applied before
     * show().
     */
    private void showDetailDialog(Activity activity, Map<String, String> item) {
        if (activity != null) {
            DataDetailDialog detailDialog = new DataDetailDialog(activity);
            detailDialog.getWindow().setWindowAnimations(R.style.dialog_bootm_up_anim);
            detailDialog.setData(item);
            detailDialog.show();
        }
    }

    /**
     * Any exception from the percentage conversion is printed and the placeholder is kept, so an
     * unparsable rate displays as "--" instead of failing the bind.
     */
    private String formatRate(String value) {
        String result = "--";
        try {
            result = NumberFormatUtils.toPercentString(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DataCenterDataDetailItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.data_center_data_detail_item_layout, parent, false);
        return new BindingViewHolder(binding);
    }
}
