/*
 * Exposes three views of the fragment_express_data_center layout as typed final fields: a
 * TextView, a DateSelectView and an MPtrRecyclerView. Static factories bind an existing view or
 * inflate that layout, each routed to ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_express_data_center. Overloads without a component first take
 * DataBindingUtil's default one.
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

public abstract class ExpressDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final DateSelectView periodSelectView;

  @NonNull
  public final MPtrRecyclerView recyclerView;

  /**
   * A subclass must pass the resolved views in this parameter order: text view, then
   * DateSelectView, then MPtrRecyclerView.
   */
  protected ExpressDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView, DateSelectView periodSelectView, MPtrRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.periodSelectView = periodSelectView;
    this.recyclerView = recyclerView;
  }

  public static ExpressDataCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressDataCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding returned for this view is not an ExpressDataCenterBinding, the cast throws
    // ClassCastException.
    return (ExpressDataCenterBinding)bind(component, view, R.layout.fragment_express_data_center);
  }

  @NonNull
  public static ExpressDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpressDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExpressDataCenterBinding)inflateInternal(inflater, R.layout.fragment_express_data_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpressDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the binding's root view to a
    // container itself.
    return (ExpressDataCenterBinding)inflateInternal(inflater, R.layout.fragment_express_data_center, null, false, component);
  }
}
