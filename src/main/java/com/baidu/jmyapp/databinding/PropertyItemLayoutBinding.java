/*
 * Abstract binding for the property name layout that exposes its single TextView. Both inflate and
 * bind go through the default DataBindingComponent and cast the result, so the concrete class made
 * for property_item_layout must extend this type or the cast throws ClassCastException.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.property_item_layout, one property name.
 */
public abstract class PropertyItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView textName;

    protected PropertyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }

    @NonNull
    public static PropertyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root the layout's
        // own root layout params are not applied.
        return (PropertyItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyItemLayoutBinding bind(@NonNull View view) {
        // view must have been inflated from property_item_layout.
        return (PropertyItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.property_item_layout);
    }
}
