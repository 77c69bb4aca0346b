/*
 * MultiType binder that inflates item_demo through data binding, wraps the binding in a
 * BindingViewHolder, and later writes a DemoItem's text into that row.
 */
package com.baidu.jmyapp.mvvmdemo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.ItemDemoBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.drakeet.multitype.ItemViewBinder;

public class DemoItemBinder extends ItemViewBinder<DemoItem, BindingViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, DemoItem item) {
        // The cast holds for holders made by onCreateViewHolder below, since it always stores an
        // ItemDemoBinding.
        ItemDemoBinding binding = (ItemDemoBinding) holder.binding;
        binding.demoText.setText(item.text);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDemoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_demo, parent, false);
        return new BindingViewHolder(binding);
    }
}
