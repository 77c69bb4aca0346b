/*
 * Binding type for the data_center_data_detail_title_layout layout that declares no view fields,
 * so callers use it to inflate or attach to that layout and reach its root through
 * ViewDataBinding. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding and casts the result to this
 * type. The protected constructor forwards only the component, root and local field count.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class DataCenterDataDetailTitleLayoutBinding extends ViewDataBinding {
  /**
   * Takes no views because this type declares none; a subclass passes only what ViewDataBinding
   * needs.
   */
  protected DataCenterDataDetailTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DataCenterDataDetailTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataCenterDataDetailTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from data_center_data_detail_title_layout,
    // the layout id handed to ViewDataBinding.bind.
    return (DataCenterDataDetailTitleLayoutBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.data_center_data_detail_title_layout);
  }

  @NonNull
  public static DataCenterDataDetailTitleLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataCenterDataDetailTitleLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataCenterDataDetailTitleLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (DataCenterDataDetailTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_center_data_detail_title_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DataCenterDataDetailTitleLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent with attachToRoot false, so the caller decides where the root goes.
    return (DataCenterDataDetailTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_center_data_detail_title_layout, null, false, _bindingComponent);
  }
}
