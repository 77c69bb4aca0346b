/*
 * Gives typed access to the three views of the shop_dialog_province_item_view layout: a selection
 * mark, a background RelativeLayout and the province name text. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads in ViewDataBinding.bind, with that
 * layout id. The overloads without a component fill in DataBindingUtil's default.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ShopDialogProvinceItemViewBinding extends ViewDataBinding {
    /**
     * Typed only as View, so it offers just the base View API.
     */
    @NonNull
    public final View markSelected;

    @NonNull
    public final RelativeLayout provinceBg;

    @NonNull
    public final TextView provinceName;

    /**
     * The parameter order is markSelected, provinceBg, provinceName. The subclass supplies slots
     * 2, 1 and 3 to match.
     */
    protected ShopDialogProvinceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View markSelected, RelativeLayout provinceBg, TextView provinceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markSelected = markSelected;
        this.provinceBg = provinceBg;
        this.provinceName = provinceName;
    }

    @NonNull
    public static ShopDialogProvinceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopDialogProvinceItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent applies its layout parameters to the row. attachToRoot decides whether
        // the row is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDialogProvinceItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShopDialogProvinceItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.shop_dialog_province_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShopDialogProvinceItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ShopDialogProvinceItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.shop_dialog_province_item_view, null, false, component);
    }

    /**
     * Binds an already inflated province row using the default component.
     */
    public static ShopDialogProvinceItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDialogProvinceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopDialogProvinceItemViewBinding) ViewDataBinding.bind(component, view,
                R.layout.shop_dialog_province_item_view);
    }
}
