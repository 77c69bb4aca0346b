/*
 * Exposes three views of the data_center_dsr_data_overview_item_view_layout layout: the root
 * LinearLayout itself as rootLayout, the goSettingButton text view and the propsContainer linear
 * layout. Static factories bind an already inflated view or inflate the layout, each finishing in
 * ViewDataBinding's bind or inflateInternal with that layout id. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class DsrOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView goSettingButton;

  @NonNull
  public final LinearLayout propsContainer;

  /**
   * Unlike bindings that keep their root private, this one publishes the root LinearLayout as a
   * public final field, so callers can reach it without casting getRoot().
   */
  protected DsrOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView goSettingButton, LinearLayout propsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goSettingButton = goSettingButton;
    this.propsContainer = propsContainer;
  }

  public static DsrOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DsrOverviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting to DsrOverviewItemBinding fails with ClassCastException if the binding returned for
    // this view is of another type.
    return (DsrOverviewItemBinding)bind(component, view, R.layout.data_center_dsr_data_overview_item_view_layout);
  }

  @NonNull
  public static DsrOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DsrOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DsrOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DsrOverviewItemBinding)inflateInternal(inflater, R.layout.data_center_dsr_data_overview_item_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DsrOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the binding's
    // root view.
    return (DsrOverviewItemBinding)inflateInternal(inflater, R.layout.data_center_dsr_data_overview_item_view_layout, null, false, component);
  }
}
