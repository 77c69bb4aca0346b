/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_home layout as typed final
 * fields, with static factories that bind an existing view or inflate that layout. Every path ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.activity_home, and overloads lacking
 * a component substitute DataBindingUtil's default one.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass calls this with both views already looked up. The fields are final, so pointing at
   * different views needs a new binding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this view is an ActivityHomeBinding;
    // otherwise ClassCastException is thrown.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and swaps in only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}
