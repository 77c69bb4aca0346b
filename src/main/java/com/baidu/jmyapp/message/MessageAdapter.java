package com.baidu.jmyapp.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.MessageListItemBinding;
import com.baidu.jmyapp.message.bean.ShopMessageResponseBean;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.pagerouter.PageRouter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a message list (item_message_list): time, title and content of each message; a message
 * with a link shows a "查看详情" entry that opens it. The category fragments subclass it to adjust their rows.
 */
public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final List<ShopMessageResponseBean.Message> items = new ArrayList<>();

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds one page of messages to the end; null adds nothing.
     */
    public void appendItems(List<ShopMessageResponseBean.Message> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    public ShopMessageResponseBean.Message getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_message_list, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        MessageListItemBinding binding = (MessageListItemBinding) holder.binding;
        final ShopMessageResponseBean.Message message = items.get(position);
        binding.timeText.setText(message.createTime);
        binding.title.setText(message.title);
        binding.contentText.setText(message.content);
        boolean hasLink = !TextUtils.isEmpty(message.url);
        binding.dividerView.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.gotoDetail.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        binding.gotoDetail.setOnClickListener(hasLink ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageRouter2.route(v.getContext(), message.url);
            }
        } : null);
    }
}
