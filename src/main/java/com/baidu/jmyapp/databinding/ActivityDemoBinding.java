/*
 * Exposes the view pager and tab strip of the activity_demo layout as typed final fields. Static
 * factories produce a binding either for an existing view or by inflating that layout. Each
 * factory ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_demo, and the
 * overloads without a component first fetch DataBindingUtil's default component.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Only a subclass can call this. It stores views that are already resolved, so the fields never
   * change after construction.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout is an ActivityDemoBinding; a
    // binding of any other type throws ClassCastException.
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDemoBinding)inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the binding's root view stays detached, and the
    // caller must add it to a container.
    return (ActivityDemoBinding)inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }
}
