/*
 * Gives typed access to the two views of the fragment_base_message layout: an empty-state TextView
 * and an LRecyclerView. The binding can be built from a view that is already inflated, or by
 * inflating the layout. Each short factory passes DataBindingUtil.getDefaultComponent() to its
 * WithComponent variant. That variant hands the layout id to ViewDataBinding.bind or
 * inflateInternal and casts the result to this type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * 使用该类进行数据绑定
 */
public abstract class BaseMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LRecyclerView recyclerView;

    /**
     * Keeps references to views that a concrete subclass has already located; localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected BaseMessageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyText, LRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public static BaseMessageBinding bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMessageBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this view and layout id
        // is not a BaseMessageBinding.
        return (BaseMessageBinding)bind(bindingComponent, view, R.layout.fragment_base_message);
    }

    @NonNull
    public static BaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMessageBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseMessageBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal unchanged; when attachToRoot is true, the
        // inflated layout is added to root.
        return (BaseMessageBinding)inflateInternal(inflater, R.layout.fragment_base_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BaseMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return (BaseMessageBinding)inflateInternal(inflater, R.layout.fragment_base_message, null, false, bindingComponent);
    }
}
