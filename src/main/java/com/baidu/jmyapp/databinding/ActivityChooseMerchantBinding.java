/*
 * Exposes the MPtrRecyclerView of the activity_choose_merchant layout as a typed field, and
 * creates instances either by inflating that layout or by binding a view that was already
 * inflated. Each inflate and bind overload that takes no component argument looks up
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes this
 * layout's resource id to ViewDataBinding and casts the result to this abstract type, so the
 * binding built for the layout must extend it.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;

public abstract class ActivityChooseMerchantBinding extends ViewDataBinding {

    @NonNull
    public final MPtrRecyclerView recyclerView;

    /**
     * Subclasses pass in the view they found in the layout; the field is final, so it is set here
     * once and stays the same for the binding's life.
     */
    protected ActivityChooseMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MPtrRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the inflated view without a parent, and the
        // caller must add it to a hierarchy.
        return (ActivityChooseMerchantBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_choose_merchant, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChooseMerchantBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_choose_merchant, root, attachToRoot, bindingComponent);
    }

    /**
     * The view should be the root of a tree inflated from activity_choose_merchant, because the
     * layout resource id decides which binding is created.
     */
    public static ActivityChooseMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseMerchantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChooseMerchantBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_choose_merchant);
    }

}
