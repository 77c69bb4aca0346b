/*
 * Gives typed access to the TextView held as emptyTextView and the MPtrRecyclerView of the
 * fragment_dsr_data_center layout. An instance comes from binding an inflated root or from
 * inflating the layout. The overloads without a component argument supply DataBindingUtil's
 * default component and defer to deprecated overloads, which call ViewDataBinding and cast the
 * result to this type. A subclass constructor passes in both views, which the final fields then
 * keep.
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

public abstract class FragmentDsrDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final MPtrRecyclerView recyclerView;

  /**
   * The empty TextView comes first and the recycler second; the recycler parameter is spelled
   * recyclerview and is stored in the recyclerView field.
   */
  protected FragmentDsrDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView, MPtrRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerview;
  }

  public static FragmentDsrDataCenterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsrDataCenterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentDsrDataCenterBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_dsr_data_center);
  }

  @NonNull
  public static FragmentDsrDataCenterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDsrDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDsrDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentDsrDataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dsr_data_center, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDsrDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and a false attach flag return a root that the caller places itself.
    return (FragmentDsrDataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dsr_data_center, null, false, _bindingComponent);
  }
}
