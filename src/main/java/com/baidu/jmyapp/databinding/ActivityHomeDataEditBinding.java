/*
 * Gives typed access to two views of the activity_home_data_edit layout: a LinearLayoutCompat root
 * and a RecyclerView. An instance comes either from an inflate overload, which builds the layout,
 * or from bind, which wraps a view tree already built from it. The short overloads fetch
 * DataBindingUtil's default component and pass it to the component-taking forms, so every path
 * ends in one ViewDataBinding call keyed by the same layout id.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;

public abstract class ActivityHomeDataEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass can call this, and it must already have found both views under _root.
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivityHomeDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHomeDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a subclass of this type. root
    // supplies layout parameters, and attachToRoot decides whether the new view is added to it.
    return ((ActivityHomeDataEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_data_edit, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned unattached and has no parent layout
    // parameters.
    return ((ActivityHomeDataEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_data_edit, null, false, component));
  }

  public static ActivityHomeDataEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeDataEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_data_edit);
  }
}
