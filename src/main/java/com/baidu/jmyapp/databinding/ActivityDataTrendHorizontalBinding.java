/*
 * Gives typed access to the chart, close button and date text of the
 * activity_data_trend_horizontal_layout layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind with the same id, so the object returned is whatever the data binding
 * runtime maps that layout to. The three view fields are set once, in the constructor, and cannot
 * change afterwards.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.ChartReportView;

public abstract class ActivityDataTrendHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final ChartReportView chartReportView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView dateText;

    /**
     * Subclasses pass in views they have already found in the inflated tree. The fields are final,
     * so those views cannot be swapped after construction.
     */
    protected ActivityDataTrendHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChartReportView chartReportView, ImageView closeButton, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartReportView = chartReportView;
        this.closeButton = closeButton;
        this.dateText = dateText;
    }

    @NonNull
    public static ActivityDataTrendHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and then uses the two-argument form. That form passes a
        // null parent and attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataTrendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDataTrendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDataTrendHorizontalBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_data_trend_horizontal_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDataTrendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDataTrendHorizontalBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_data_trend_horizontal_layout, null, false, component);
    }

    /**
     * Expects a view inflated from this same layout. The default component is filled in before
     * delegating.
     */
    public static ActivityDataTrendHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDataTrendHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDataTrendHorizontalBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_data_trend_horizontal_layout);
    }
}
