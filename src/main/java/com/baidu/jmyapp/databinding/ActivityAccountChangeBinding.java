/*
 * Typed holder for the account-change layout's views, exposing the account list and the
 * add-account button as final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument forwards DataBindingUtil's default component. A
 * concrete subclass locates the views and handles rebinding.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.MeasureListView;

public abstract class ActivityAccountChangeBinding extends ViewDataBinding {
  @NonNull
  public final MeasureListView accountList;

  @NonNull
  public final RelativeLayout addAccountBtn;

  /**
   * Called by the implementing subclass with views it has already located; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityAccountChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasureListView accountList, RelativeLayout addAccountBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.addAccountBtn = addAccountBtn;
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned binding's root view is not attached
    // to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_change, null, false, component);
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_change, root, attachToRoot, component);
  }

  public static ActivityAccountChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_account_change.
    return (ActivityAccountChangeBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_change);
  }
}
