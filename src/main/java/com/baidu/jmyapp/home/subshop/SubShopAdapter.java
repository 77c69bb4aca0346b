/*
 * Shows sub-shops in a RecyclerView, drawing the main-shop entry differently: it uses a local
 * drawable and a smaller indent, while the others load their logo URL. The list is set with
 * setShops and then grown with addShops or emptied with clear, each followed by a full refresh.
 * Taps are passed to the SubShopSelectPopup listener.
 */
package com.baidu.jmyapp.home.subshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.HomeSubShopItemBinding;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.home.widget.SubShopSelectPopup;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 子店铺RecycleView Adapter
 */
public class SubShopAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private SubShopSelectPopup.SubShopSelectListener listener;

    /**
     * Held by reference, not copied, so clear and addShops also change the list the caller passed
     * in.
     */
    public List<SubShop> shops;

    private Context context;

    public SubShopAdapter(Context context) {
        this.context = context;
    }

    @NotNull
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull @NonNull ViewGroup parent, int viewType) {
        HomeSubShopItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_sub_shop_item_view,
                parent,
                false
        );
        return new BindingViewHolder(binding);
    }

    public void addShops(List<SubShop> shops) {
        // Does nothing until setShops has supplied a non-null list, so the first page must go
        // through setShops.
        if (shops != null && this.shops != null) {
            this.shops.addAll(shops);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (shops != null) {
            shops.clear();
            notifyDataSetChanged();
        }
    }

    public void setShops(List<SubShop> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SubShopSelectPopup.SubShopSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull @NonNull BindingViewHolder holder, int position) {
        final SubShop shop = shops.get(position);
        HomeSubShopItemBinding binding = (HomeSubShopItemBinding) holder.binding;
        if (shop.isMainShop()) {
            binding.avatar.setImageResource(shop.localLogo);
        } else {
            binding.avatar.setImageUrl(shop.logo);
        }
        binding.title.setText(shop.getShopFullName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding is
                // still used.
                if (listener != null) {
                    listener.onSubShopSelected(shop);
                }
            }
        });

        // Only the left padding is converted from dp: 15 for the main shop and 39 for sub-shops,
        // which indents them under it; the right value 25 is raw pixels.
        binding.getRoot().setPadding(DensityUtil.dip2px(context, shop.isMainShop() ? 15 :39),0,25,0);
        binding.markSelected.setSelected(shop.isSelected);
    }

    @Override
    public int getItemCount() {
        return shops != null ? shops.size() : 0;
    }
}
