/*
 * Exposes four views of activity_product_stock as public fields: a LinearLayout container, title
 * and subtitle TextViews, and a LinearLayout footer. It also provides factories to bind an
 * existing view or inflate the layout. bind, inflate and inflateAttach supply
 * DataBindingUtil.getDefaultComponent() and forward to their WithComponent counterparts. Those
 * pass this layout id to ViewDataBinding and cast the binding that comes back.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public abstract class ProductStockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout footer;

    /**
     * Views must be given in the order container, title, subtitle, footer, already located by a
     * concrete subclass.
     */
    protected ProductStockBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container, TextView title, TextView subtitle, LinearLayout footer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    public static ProductStockBinding bind(@NonNull View view) {
        // Same as bindWithComponent with the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductStockBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // If the binding returned for this view and layout id is of another class, the cast throws
        // ClassCastException.
        return (ProductStockBinding)bind(bindingComponent, view, R.layout.activity_product_stock);
    }

    @NonNull
    public static ProductStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout without a parent, because inflateWithComponent passes null and false.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductStockBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductStockBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal unchanged; with true, the layout is added to
        // root.
        return (ProductStockBinding)inflateInternal(inflater, R.layout.activity_product_stock, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProductStockBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The new root is left unattached; the caller adds getRoot() where needed.
        return (ProductStockBinding)inflateInternal(inflater, R.layout.activity_product_stock, null, false, bindingComponent);
    }
}
