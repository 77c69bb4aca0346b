/*
 * Gives typed access to an ImageView, selectedIcon, and a TextView, nameText, in the
 * dialog_shop_region_item_layout layout, and creates instances by inflating it or by binding an
 * existing view. The overloads without a component look up DataBindingUtil's default component and
 * call the deprecated overloads. Those pass the layout resource to ViewDataBinding and cast the
 * returned binding to this abstract type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShopRegionItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView selectedIcon;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Both views go into final fields, so a binding keeps the same views for its whole life.
     * Subclasses must pass the icon before the text.
     */
    protected DialogShopRegionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageView selectedIcon, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.nameText = nameText;
    }

    @NonNull
    public static DialogShopRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogShopRegionItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.dialog_shop_region_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static DialogShopRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater use that parent's layout parameters for the item
        // root. attachToRoot decides whether the view is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShopRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogShopRegionItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.dialog_shop_region_item_layout, root, attachToRoot, bindingComponent);
    }

    public static DialogShopRegionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShopRegionItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a tree inflated from this layout. The cast relies on the
        // binding created for it being a subclass of this type.
        return (DialogShopRegionItemLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.dialog_shop_region_item_layout);
    }

}
