/*
 * Gives typed access to the ViewPager and SmartTabLayout of the activity_data_center layout. An
 * instance comes either from binding an already inflated root view or from inflating the layout.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * hands off to a deprecated overload, which calls into ViewDataBinding and casts the result to
 * this type. A subclass constructor supplies the two views, and the final fields keep them
 * unchanged.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * A subclass must pass the pager first and the tab strip second; the two have different types,
   * so a swap fails to compile rather than binding the wrong view.
   */
  protected ActivityDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  public static ActivityDataCenterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCenterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityDataCenterBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_data_center);
  }

  @NonNull
  public static ActivityDataCenterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityDataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_center, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityDataCenterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params applied to it.
    return (ActivityDataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_center, null, false, _bindingComponent);
  }
}
