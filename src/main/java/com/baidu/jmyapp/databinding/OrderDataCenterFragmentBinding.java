/*
 * Holds typed references to four views of the fragment_order_data_center layout: an empty-state
 * TextView, a DateSelectView, an MPtrRecyclerView and a DropDownMenu. The inflate overloads build
 * the layout, and bind wraps a tree built from it. Overloads without a component supply
 * DataBindingUtil's default and forward to the component-taking forms, so all of them use the one
 * layout id. The class name differs from that layout name, so a search for the layout file finds
 * only this class's resource reference.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.widget.DropDownMenu;

public abstract class OrderDataCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final DateSelectView periodSelectView;

  /**
   * Typed as MPtrRecyclerView rather than a plain RecyclerView, so its extra methods are available
   * without a cast.
   */
  @NonNull
  public final MPtrRecyclerView recyclerView;

  @NonNull
  public final DropDownMenu sourceSelectMenu;

  /**
   * The views arrive by position and are stored in the same order. A subclass must pass the empty
   * TextView first and the DropDownMenu last.
   */
  protected OrderDataCenterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTextView, DateSelectView periodSelectView,
      MPtrRecyclerView recyclerView, DropDownMenu sourceSelectMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.periodSelectView = periodSelectView;
    this.recyclerView = recyclerView;
    this.sourceSelectMenu = sourceSelectMenu;
  }

  @NonNull
  public static OrderDataCenterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDataCenterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDataCenterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast works only while fragment_order_data_center resolves to a subclass of this type.
    // root gives layout parameters, and attachToRoot decides whether the view is added.
    return ((OrderDataCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_data_center, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static OrderDataCenterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give back a detached view, which is what a fragment's view creation
    // needs.
    return ((OrderDataCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_data_center, null, false, component));
  }

  public static OrderDataCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDataCenterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree built from fragment_order_data_center.
    return (OrderDataCenterFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_data_center);
  }
}
