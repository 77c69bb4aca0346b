/*
 * Typed holder for the item_demo layout, exposing its single demoText TextView as a final field.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, optionally under
 * a parent, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument forward DataBindingUtil's default component.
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

import com.baidu.jmyapp.R;

public abstract class ItemDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView demoText;

  /**
   * A subclass supplies the TextView it located; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoText = demoText;
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_demo, null, false, component);
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, which is the one that applies the item_demo layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_demo, root, attachToRoot, component);
  }

  public static ItemDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_demo.
    return (ItemDemoBinding) ViewDataBinding.bind(component, view, R.layout.item_demo);
  }
}
