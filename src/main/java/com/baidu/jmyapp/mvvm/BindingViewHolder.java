package com.baidu.jmyapp.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item holder that keeps the data binding of its item view.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        // The item view is the binding's root, so the holder and the binding share one view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
