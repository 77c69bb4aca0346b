/*
 * Holds typed references to nine views of the data_center_order_data_overview_item_view_layout
 * layout: a ChartReportView, two LinearLayouts, four TextViews and two ImageViews. Callers reach
 * them after inflating the layout through the inflate overloads, or after wrapping an existing
 * tree with bind. The overloads that take no component look up DataBindingUtil's default component
 * and forward it. Every path therefore reaches ViewDataBinding with the same layout id and casts
 * the result to this type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.ChartReportView;

public abstract class DataCenterOrderOverviewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ChartReportView chartReportView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView enterFullScreenImage;

  /**
   * Typed as TextView despite its name, so any click or state handling goes through TextView and
   * View methods.
   */
  @NonNull
  public final TextView goSettingButton;

  @NonNull
  public final TextView mainTitle;

  /**
   * An ImageView kept apart from chartReportView, so the two can be shown or hidden separately.
   */
  @NonNull
  public final ImageView noChartDataImage;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final LinearLayout propsContainer;

  /**
   * The views arrive by position in the order the fields are declared. Neighbours of the same
   * type, such as dateText and goSettingButton or overviewTitle and propsContainer's TextView
   * peers, would still compile if swapped. A subclass that swapped them would leave a field
   * pointing at the wrong view without any error.
   */
  protected DataCenterOrderOverviewItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChartReportView chartReportView, LinearLayout container,
      TextView dateText, ImageView enterFullScreenImage, TextView goSettingButton,
      TextView mainTitle, ImageView noChartDataImage, TextView overviewTitle,
      LinearLayout propsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartReportView = chartReportView;
    this.container = container;
    this.dateText = dateText;
    this.enterFullScreenImage = enterFullScreenImage;
    this.goSettingButton = goSettingButton;
    this.mainTitle = mainTitle;
    this.noChartDataImage = noChartDataImage;
    this.overviewTitle = overviewTitle;
    this.propsContainer = propsContainer;
  }

  @NonNull
  public static DataCenterOrderOverviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataCenterOrderOverviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataCenterOrderOverviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Depends on the layout id resolving to a subclass of this type, or the cast fails. root gives
    // layout parameters, and attachToRoot decides whether the view is added to it.
    return ((DataCenterOrderOverviewItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_center_order_data_overview_item_view_layout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static DataCenterOrderOverviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the item view comes back detached, for a caller such as a
    // list adapter to place.
    return ((DataCenterOrderOverviewItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_center_order_data_overview_item_view_layout, null, false, component));
  }

  public static DataCenterOrderOverviewItemViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataCenterOrderOverviewItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view is the root of a tree built from this same layout, and casts the binding
    // found for it.
    return (DataCenterOrderOverviewItemViewBinding)ViewDataBinding.bind(component, view, R.layout.data_center_order_data_overview_item_view_layout);
  }
}
