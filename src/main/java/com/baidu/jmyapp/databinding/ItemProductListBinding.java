/*
 * Holds typed references to ten views of the item_product_list layout: a RelativeLayout, two
 * LinearLayouts, five TextViews, an ImageView and a plain View. It creates instances by inflating
 * that layout or by binding an existing view. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the layout
 * resource to ViewDataBinding and cast the result to this abstract type. The constructor fixes all
 * ten fields once, so a caller such as a list adapter can reuse one binding and update the same
 * views each time.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductListBinding extends ViewDataBinding {

    /**
     * Each field is final and annotated non-null, so a subclass must supply a real view for every
     * parameter.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Typed only as View, so no subclass-specific methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View dividerView;

    /**
     * Parameters arrive in declaration order: relativeLayout, then the two LinearLayouts, then
     * firstTextView through contentText, then iconImage and dividerView. Several share a type, so
     * swapping two TextView arguments still compiles but binds the wrong views.
     */
    protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.RelativeLayout relativeLayout,
                                    android.widget.LinearLayout firstLinearLayout,
                                    android.widget.LinearLayout secondLinearLayout,
                                    android.widget.TextView firstTextView, android.widget.TextView secondTextView,
                                    android.widget.TextView thirdTextView, android.widget.TextView titleText,
                                    android.widget.TextView contentText, android.widget.ImageView iconImage,
                                    android.view.View dividerView) {
        // The super call must come first in Java. The field assignments after it only store the
        // passed views.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false return a detached item view, so its root layout
        // parameters from the XML are not applied.
        return (ItemProductListBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.item_product_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list's parent as root with attachToRoot false keeps the item's layout
        // parameters without adding it, because attaching is done elsewhere.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProductListBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.item_product_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root of a tree inflated from item_product_list, because that layout id decides
     * which binding is built.
     */
    public static ItemProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding for item_product_list extending this class.
        return (ItemProductListBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.item_product_list);
    }

}
