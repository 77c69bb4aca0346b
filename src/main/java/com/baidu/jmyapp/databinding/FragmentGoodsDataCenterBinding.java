/*
 * Exposes the empty-state text, the period selector and the pull-to-refresh recycler view of the
 * goods data center fragment layout, plus static helpers that inflate or bind that layout.
 * Overloads without a component get DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those pass R.layout.fragment_goods_data_center to ViewDataBinding and cast
 * the result, so a view from another layout fails the cast. The three fields are final and filled
 * once by the subclass constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;

public abstract class FragmentGoodsDataCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final DateSelectView periodSelect;
    @NonNull
    public final MPtrRecyclerView recyclerView;

    /**
     * The subclass supplies the views after mapping them; _localFieldCount is the count of
     * observed fields, and the subclass passes zero.
     */
    protected FragmentGoodsDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText,
                                             DateSelectView periodSelect, MPtrRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.periodSelect = periodSelect;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an existing fragment_goods_data_center view, using the component returned by
     * androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static FragmentGoodsDataCenterBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsDataCenterBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentGoodsDataCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goods_data_center);
    }

    /**
     * No parent is given, so the root's layout_* attributes are ignored until the caller adds the
     * view to a container.
     */
    @NonNull
    public static FragmentGoodsDataCenterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies layout params for the root; attachRoot true also adds the
     * inflated view to that parent.
     */
    @NonNull
    public static FragmentGoodsDataCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        return inflateView(inflater, root, attachRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsDataCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        return (FragmentGoodsDataCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_data_center, root, attachRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGoodsDataCenterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachRoot false.
        return (FragmentGoodsDataCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_data_center, null, false, component);
    }
}
