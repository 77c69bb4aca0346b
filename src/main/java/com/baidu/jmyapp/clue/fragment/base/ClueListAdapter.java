/*
 * Backs the clue list. It holds the loaded ClueInfo rows and binds each one to an item layout with
 * copy, call and source buttons. Call clicks go to a single listener set by the owner. addItems
 * and clearItems each redraw the whole list.
 */
package com.baidu.jmyapp.clue.fragment.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.clue.bean.ClueInfo;
import com.baidu.jmyapp.databinding.ItemClueListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ClueListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Public and changed in place. Edits made directly on this list are not followed by
     * notifyDataSetChanged.
     */
    public List<ClueInfo> items = new ArrayList<>();
    private OnItemClickListener listener;
    public void addItems(List<ClueInfo> list) {
        // A null list is ignored and causes no redraw.
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemClueListBinding binding = (ItemClueListBinding) holder.binding;
        Context context = holder.itemView.getContext();
        ClueInfo info = items.get(position);
        binding.timeText.setText(info.clueDate);
        // An empty number shows "--"; the copy button then does nothing for that row.
        String phone = TextUtils.isEmpty(info.cluePhoneNumber) ? "--" : Utils.getFormatPhoneNum(info.cluePhoneNumber);
        binding.mobileText.setText(phone);
        // Listeners are set again on every bind and capture this row's info, so a recycled holder
        // acts on the row it now shows.
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!TextUtils.isEmpty(info.cluePhoneNumber)) {
                    Utils.copyContentToClipboard(context, "联系方式", info.cluePhoneNumber);
                    ToastUtils.showSuccessToast(context, "复制成功");
                }
            }
        });
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the call button does nothing. The fragment's listener shows
                // the phone dialog.
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
        binding.sourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(info.pageUrl)) {
                    JmyUtils.openWebViewWithTitleBar(context, info.pageUrl, true);
                }
            }
        });
        // Visibility is set in both directions because holders are recycled: a row without a page
        // URL must hide a button that an earlier row showed.
        if(TextUtils.isEmpty(info.pageUrl)) {
            binding.sourceButton.setVisibility(View.GONE);
        } else {
            binding.sourceButton.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClueListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_clue_list, parent, false);
        return new BindingViewHolder(itemBinding);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(ClueInfo clue);
    }
}
