/*
 * Holds typed references to the views of the fragment_after_sale_data_center layout and offers
 * static factories that create or attach them. Every inflate and bind overload ends in a version
 * that passes the fixed layout id to the ViewDataBinding helpers and casts the result to this
 * type. The shorter overloads fill in DataBindingUtil's default component. A concrete subclass
 * fills the three final view fields once, through the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AfterSaleDataCenterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.baidu.jmyapp.datacenter.widget.DateSelectView dateSelectView;
    @NonNull
    public final com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Arguments arrive in the order textView, dateSelectView, recyclerView, which differs from the
     * field declaration order, so a subclass must pass its views in this parameter order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected AfterSaleDataCenterBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView textView, com.baidu.jmyapp.datacenter.widget.DateSelectView dateSelectView, com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.dateSelectView = dateSelectView;
        this.recyclerView = recyclerView;
    }
    //static methods
    @NonNull
    public static AfterSaleDataCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AfterSaleDataCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root view has no parent layout parameters until the caller adds
        // it somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AfterSaleDataCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Marked deprecated, yet the non-deprecated overloads still route through it;
        // inflateInternal inflates the fixed layout id, and the cast relies on that layout
        // producing this binding type.
        return (AfterSaleDataCenterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_after_sale_data_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AfterSaleDataCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (AfterSaleDataCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_after_sale_data_center, null, false, bindingComponent);
    }
    public static AfterSaleDataCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AfterSaleDataCenterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from this layout rather than
        // inflating a new one.
        return (AfterSaleDataCenterBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.fragment_after_sale_data_center);
    }
}
