/*
 * Supplies rows for an AdapterView from a list of ScrollViewBean, showing each bean's content in a
 * row inflated from marquee_item_layout and passing taps on the row's layout to a registered
 * listener. getView reuses recycled rows through a ViewHolder kept in the view's tag. setData
 * swaps the list and calls notifyDataSetChanged, so the view asks getCount and getView again. A
 * null list is treated as empty by every method.
 */
package com.baidu.commonlib.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.bean.ScrollViewBean;

import java.util.List;

public class MarqueeAdapter extends BaseAdapter {

    /**
     * Used only to obtain a LayoutInflater in getView.
     */
    private Context context;

    private List<ScrollViewBean> data;

    /**
     * May be null, and taps are then ignored; it is read at click time, so a listener set after
     * binding still receives taps on rows already shown.
     */
    private OnItemClickListener listener;

    public MarqueeAdapter(List<ScrollViewBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or for a position at or beyond the list size.
        if (data != null && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change when setData replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.marquee_item_layout, null);
            holder.txtLeft = (TextView) convertView.findViewById(R.id.marquee_left);
            holder.marqueeLayout = (LinearLayout) convertView.findViewById(R.id.marqueeLayout);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the list or the bean is null, the view is returned as it is, so a recycled row
        // keeps its previous text, visibility and click listener.
        if (data != null && position < data.size() && data.get(position)!= null) {
            final ScrollViewBean bean = data.get(position);
            // Empty content hides the row, and non-empty content shows it again, so a recycled
            // hidden row is restored.
            if (!TextUtils.isEmpty(bean.content)) {
                holder.txtLeft.setText(bean.content);
                holder.marqueeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.marqueeLayout.setVisibility(View.GONE);
            }
            // Each bind replaces the listener left by the view's previous position, capturing this
            // position and bean.
            holder.marqueeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, v, bean);
                    }
                }
            });
        }
        return convertView;
    }

    public void setData(List<ScrollViewBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        private TextView txtLeft;
        private TextView msg;
        private LinearLayout marqueeLayout;
    }

    public interface OnItemClickListener {
        /**
         * index is the adapter position of the tapped row.
         */
        void onItemClick(int index, View v, ScrollViewBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
