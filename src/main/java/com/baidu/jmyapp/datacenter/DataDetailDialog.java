/*
 * A bottom dialog that lists one record's metrics as label and value rows. initViews wires the
 * close button and attaches a DetailAdapter to the list. setData turns a field-to-value map into
 * DetailItems, ordered by DataCenterMetrics.detailColumns and skipping hidden metrics. The adapter
 * labels each row through getDisplayName and renders its value through formatValue.
 */
package com.baidu.jmyapp.datacenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.utils.NumberFormatUtils;
import com.baidu.jmyapp.widget.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataDetailDialog extends BaseBottomDialog {

    public DataDetailDialog(@NonNull Context context) {
        super(context);
    }

    public DataDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DataDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Created in initViews, so setData must not run before the views are initialized, or it
     * dereferences null.
     */
    private DetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_data_detail;
    }

    @Override
    public void initViews() {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ListView listView = findViewById(R.id.list_view);
        adapter = new DetailAdapter(getContext());
        listView.setAdapter(adapter);
    }

    /**
     * Replaces every row at once, rather than appending to the existing ones.
     */
    public void setData(Map<String, String> data) {
        adapter.setItems(buildDetailItems(data));
    }

    // smartProgramApt is not shown for merchant ids containing "269"
    private boolean isHiddenMetric(String merchantId, String metric) {
        // The metric name is compared case-insensitively. A null or empty merchant id never hides
        // anything. For example, id "3269" hides smartProgramApt, while "2609" does not.
        boolean ret = "smartProgramApt".equalsIgnoreCase(metric)
                && !TextUtils.isEmpty(merchantId)
                && merchantId.contains("269");

        return ret;
    }

    private List<DetailItem> buildDetailItems(Map<String, String> data) {
        // Read on each build, so the current merchant decides which rows are hidden.
        String merchantId = MerchantManager.getInstance().getMerchantId();

        List<DetailItem> ret = new ArrayList<>();
        // A null map yields an empty list, so the dialog shows no rows.
        if (data != null) {
            for (String k : DataCenterMetrics.detailColumns) {
                if (isHiddenMetric(merchantId, k)) {
                    continue;
                }

                DetailItem item = new DetailItem();
                item.name = k;
                // A column missing from the map gets a null value, which formatValue shows as
                // "--".
                item.value = data.get(k);

                ret.add(item);
            }
        }
        return ret;
    }

    private static class DetailAdapter extends BaseAdapter {
        private List<DetailItem> items;

        private final Context context;

        public DetailAdapter(Context context) {
            this.context = context;
        }

        /**
         * notifyDataSetChanged makes the ListView re-query the count and rebind the visible rows.
         */
        public void setItems(List<DetailItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports zero rows until the first setItems.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DetailViewHolder holder;
            // Inflates and builds a holder only for a new row; a recycled row reuses the holder
            // saved in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_detail_item, null);
                holder = new DetailViewHolder();
                holder.nameView = convertView.findViewById(R.id.name);
                holder.valueView = convertView.findViewById(R.id.value);

                convertView.setTag(holder);
            } else {
                holder = (DetailViewHolder) convertView.getTag();
            }

            DetailItem item = (DetailItem) getItem(position);

            // A name with no label entry is shown as the raw field name.
            holder.nameView.setText(DataCenterMetrics.getDisplayName(item.name));
            holder.valueView.setText(formatValue(item));

            return convertView;
        }
    }

    /**
     * Empty or null values show "--", and product info fields pass through unchanged. For example,
     * "cr" with "0.12" goes to toPercentString, while "pv" with "1234" goes to
     * formatDecimalString.
     */
    private static String formatValue(DetailItem item) {
        if (TextUtils.isEmpty(item.value)) {
            return "--";
        }

        if (DataCenterMetrics.productInfoFields.contains(item.name)) {
            return item.value;
        }

        if ("cr".equalsIgnoreCase(item.name)) {
            return NumberFormatUtils.toPercentString(item.value);
        } else {
            return NumberFormatUtils.formatDecimalString(item.value);
        }
    }

    /**
     * One row: the metric field name and its raw string value from the data map.
     */
    private static class DetailItem {
        public String name;

        public String value;
    }

    /**
     * Caches a row's two TextViews so they are not looked up again on each bind.
     */
    public static class DetailViewHolder {
        private TextView nameView;

        private TextView valueView;
    }
}
