/*
 * Gives direct references to the six views of the data trend item layout (chart, outer row, date
 * label, full-screen button, no-chart image and period selector) and static helpers that inflate
 * that layout or bind to an existing copy of it. Each helper without a component argument gets
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload. That overload
 * passes R.layout.data_center_dsr_data_trend_item_view_layout to ViewDataBinding.bind or
 * inflateInternal and casts the result to this type. A concrete subclass finds the views and fills
 * the final fields once through the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.widget.ChartReportView;

public abstract class DataCenterDsrDataTrendItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ChartReportView chart;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView fullScreenButton;
    @NonNull
    public final ImageView noChartImage;
    @NonNull
    public final DateSelectView periodSelect;

    /**
     * Called by the subclass once it has found the views; _localFieldCount is the number of
     * observed fields the base class tracks, and the subclass passes zero.
     */
    protected DataCenterDsrDataTrendItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ChartReportView chart,
                                                    LinearLayout root, TextView dateText, ImageView fullScreenButton,
                                                    ImageView noChartImage, DateSelectView periodSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.root = root;
        this.dateText = dateText;
        this.fullScreenButton = fullScreenButton;
        this.noChartImage = noChartImage;
        this.periodSelect = periodSelect;
    }

    /**
     * Binds an already inflated trend item view, using the component returned by
     * androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static DataCenterDsrDataTrendItemViewBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id. A mismatched view and layout
     * fails with a ClassCastException.
     */
    @Deprecated
    public static DataCenterDsrDataTrendItemViewBinding bindView(@NonNull View view, @Nullable Object component) {
        return (DataCenterDsrDataTrendItemViewBinding) ViewDataBinding.bind(component, view, R.layout.data_center_dsr_data_trend_item_view_layout);
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root are ignored until the
     * view is added to a container.
     */
    @NonNull
    public static DataCenterDsrDataTrendItemViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachRoot false, the root gets layout params from that parent but is not
     * added to it; with attachRoot true it is added as a child.
     */
    @NonNull
    public static DataCenterDsrDataTrendItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        return inflateView(inflater, root, attachRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DataCenterDsrDataTrendItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        return (DataCenterDsrDataTrendItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_center_dsr_data_trend_item_view_layout, root, attachRoot, component);
    }

    @Deprecated
    @NonNull
    public static DataCenterDsrDataTrendItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachRoot false.
        return (DataCenterDsrDataTrendItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_center_dsr_data_trend_item_view_layout, null, false, component);
    }
}
