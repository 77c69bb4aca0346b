/*
 * Gives typed access to the empty-state text, the period selector and the MPtrRecyclerView list of
 * the fragment_evaluate_data_center layout. Inflating and binding both go through ViewDataBinding
 * with that single layout id. The overloads without a component argument substitute
 * DataBindingUtil's default component before delegating.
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

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;

public abstract class FragmentEvaluateDataCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final DateSelectView periodSelectView;

    @NonNull
    public final MPtrRecyclerView recyclerView;

    /**
     * The parameter order is emptyTextView, periodSelectView, recyclerView. The subclass passes
     * its mapped slots 3, 1 and 2 in that order.
     */
    protected FragmentEvaluateDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyTextView, DateSelectView periodSelectView, MPtrRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
        this.periodSelectView = periodSelectView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentEvaluateDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEvaluateDataCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, this one lets the caller supply a parent for layout
        // parameters and choose whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEvaluateDataCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as a plain Object. The overloads without it fill in the default
        // component and end here or in the overload below.
        return (FragmentEvaluateDataCenterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_evaluate_data_center, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEvaluateDataCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentEvaluateDataCenterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_evaluate_data_center, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_evaluate_data_center, using the default
     * component.
     */
    public static FragmentEvaluateDataCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvaluateDataCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEvaluateDataCenterBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_evaluate_data_center);
    }
}
