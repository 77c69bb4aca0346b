/*
 * Exposes a RecyclerView from the activity_shop_basic_info_setting layout as a typed field, and
 * builds instances by inflating that layout or by binding an already inflated view. Every overload
 * without a component argument resolves DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload passes the layout resource to ViewDataBinding and casts the
 * result. SingleRecyclerViewBinding in this document extends this class and passes its root view,
 * bindings[0], as the RecyclerView.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShopBasicInfoSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The recyclerView argument can be the layout root itself. SingleRecyclerViewBinding does
     * this, and it later clears the view's tag through this field.
     */
    protected ActivityShopBasicInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityShopBasicInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopBasicInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root with attachToRoot false returns the view unattached.
        return (ActivityShopBasicInfoSettingBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_shop_basic_info_setting, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityShopBasicInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopBasicInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityShopBasicInfoSettingBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_shop_basic_info_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root of a tree inflated from this layout, since the layout resource id selects
     * which binding class is created.
     */
    public static ActivityShopBasicInfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopBasicInfoSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShopBasicInfoSettingBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_shop_basic_info_setting);
    }

}
