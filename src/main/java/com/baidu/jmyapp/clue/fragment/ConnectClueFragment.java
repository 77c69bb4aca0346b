/*
 * Shows a clue list whose query uses solutionType 2 and also asks for the connect field. Its
 * adapter builds on the base row binding: it shows a connected or not-connected label and styles
 * the call button to match the connect value. It also hides the content area. setupViews
 * additionally makes the single-line choice control visible.
 */
package com.baidu.jmyapp.clue.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.clue.bean.ClueInfo;
import com.baidu.jmyapp.clue.bean.GetClueListParams;
import com.baidu.jmyapp.clue.ClueViewModelFactory;
import com.baidu.jmyapp.clue.fragment.base.BaseClueFragment;
import com.baidu.jmyapp.clue.fragment.base.ClueListAdapter;
import com.baidu.jmyapp.databinding.BaseClueBinding;
import com.baidu.jmyapp.databinding.ItemClueListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 带接通状态的线索 Fragment
 */
public class ConnectClueFragment extends BaseClueFragment<ClueViewModelFactory, BaseClueBinding> {
    @Override
    public GetClueListParams createParams() {
        GetClueListParams params = new GetClueListParams();
        params.solutionType = 2;
        // Without this field, connect keeps the int default 0 and every row would show as not
        // connected.
        params.fields.add("connect"); // 是否接通（接通、未接通）
        return params;
    }

    @Override
    public ConnectClueAdapter createAdapter() {
        return new ConnectClueAdapter();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Only this list shows the single-line choice control.
        binding.singleLineChoice.setVisibility(View.VISIBLE);
    }
    private static class ConnectClueAdapter extends ClueListAdapter {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            final ItemClueListBinding binding = (ItemClueListBinding) holder.binding;
            Context context = holder.itemView.getContext();

            // * 是否接通（接通、未接通）
            ClueInfo clueInfo = items.get(position);
            // Visibility is set on every bind because the row view is recycled between items.
            binding.connectStatus.setVisibility(View.VISIBLE);
            // A connect value other than 1 or 0 changes neither the text nor the colour, so the
            // row keeps what it showed for its previous item.
            if (clueInfo.connect == 1) {
                binding.connectStatus.setText("已接通");
                binding.connectStatus.setTextColor(Color.parseColor("#079C6B"));
            } else if (clueInfo.connect == 0) {
                binding.connectStatus.setText("未接通");
                binding.connectStatus.setTextColor(Color.parseColor("#FD8E1E"));
            }

            // A connected clue gets a grey outlined call button. A clue that was not reached gets
            // the filled blue button.
            if (clueInfo.connect == 1) {
                binding.callButton.setTextColor(Color.parseColor("#1F1F1F"));
                binding.callButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_rounded_stroke_rectangle));
            } else if (clueInfo.connect == 0) {
                binding.callButton.setTextColor(Color.parseColor("#FFFFFF"));
                binding.callButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_rounded_button));
            }

            // This list has no detail content, so the area is hidden on every bind.
            binding.contentView.setVisibility(View.GONE);
        }
    }
}
