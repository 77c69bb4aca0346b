/*
 * Shows coupon clues, querying with code 5 from COUPON_COUPON and no extra fields. Its adapter
 * adds a top gap above the first row only, always uses the blue call button, and hides the detail
 * content area.
 */
package com.baidu.jmyapp.clue.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.clue.bean.GetClueListParams;
import com.baidu.jmyapp.clue.ClueViewModelFactory;
import com.baidu.jmyapp.clue.fragment.base.BaseClueFragment;
import com.baidu.jmyapp.clue.fragment.base.ClueListAdapter;
import com.baidu.jmyapp.databinding.BaseClueBinding;
import com.baidu.jmyapp.databinding.ItemClueListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 卡卷线索 Fragment
 */
public class CouponClueFragment extends BaseClueFragment<ClueViewModelFactory, BaseClueBinding> {
    @Override
    public GetClueListParams createParams() {
        GetClueListParams params = new GetClueListParams();
        // COUPON_COUPON (5) is used here, not COUPON (1), even though both carry the same label.
        params.solutionType = ClueSourceType.COUPON_COUPON.code;
        return params;
    }

    @Override
    public CouponClueAdapter createAdapter() {
        return new CouponClueAdapter();
    }

    private static class CouponClueAdapter extends ClueListAdapter {
        @Override
        public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);

            final ItemClueListBinding binding = (ItemClueListBinding) holder.binding;
            Context context = holder.itemView.getContext();

            // The cast needs itemContainer's layout params to be RecyclerView.LayoutParams;
            // otherwise binding throws ClassCastException.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.itemContainer.getLayoutParams();
            // The else branch resets the margin to 0 because a recycled holder that last showed
            // row 0 would otherwise keep the 9dp gap.
            if (position == 0) {
                lp.topMargin = Utils.dp2px(context, 9);
            } else {
                lp.topMargin = Utils.dp2px(context, 0);
            }

            // The style is fixed here because coupon rows do not request the connect field.
            binding.callButton.setTextColor(Color.parseColor("#FFFFFF"));
            binding.callButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_rounded_button));

            // The content area is hidden on every bind, since recycled rows may have shown it
            // before.
            binding.contentView.setVisibility(View.GONE);

        }

    }
}
