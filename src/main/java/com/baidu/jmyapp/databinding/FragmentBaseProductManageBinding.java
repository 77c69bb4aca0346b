/*
 * Wraps the product management fragment layout, which exposes an empty-state TextView and an
 * LRecyclerView list. Static factories either inflate R.layout.fragment_base_product_manage or
 * wrap a tree built from it. The overloads without a component add DataBindingUtil's default and
 * forward to the deprecated ones. A subclass passes the two views into the constructor, where they
 * are fixed for the binding's lifetime.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentBaseProductManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * emptyText comes before recyclerView. Their types differ, so a swapped argument fails to
   * compile.
   */
  protected FragmentBaseProductManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, LRecyclerView recyclerView) {
    // The count sizes the base class's observer bookkeeping. Subclasses that observe nothing pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBaseProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment's container can go here with attachToRoot false; the fragment machinery adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which subclass the library builds and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_product_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout attributes that need one are ignored on the top element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_product_manage, null, false, component);
  }

  public static FragmentBaseProductManageBinding bind(@NonNull View view) {
    // Supplies the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseProductManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (FragmentBaseProductManageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_product_manage);
  }
}
