/*
 * Exposes the RelativeLayout provinceBg and the TextView searchResult of the
 * shop_dialog_search_item_view layout as typed final fields. Static factories bind an existing
 * view or inflate that layout, each ending in ViewDataBinding's bind or inflateInternal with
 * R.layout.shop_dialog_search_item_view. Overloads without a component take DataBindingUtil's
 * default component.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ShopDialogSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout provinceBg;

  @NonNull
  public final TextView searchResult;

  /**
   * A subclass supplies both views already looked up, provinceBg before searchResult. The fields
   * are final, so they keep these views for the binding's lifetime.
   */
  protected ShopDialogSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout provinceBg, TextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceBg = provinceBg;
    this.searchResult = searchResult;
  }

  public static ShopDialogSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDialogSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // ShopDialogSearchItemBinding.
    return (ShopDialogSearchItemBinding)bind(component, view, R.layout.shop_dialog_search_item_view);
  }

  @NonNull
  public static ShopDialogSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDialogSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopDialogSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopDialogSearchItemBinding)inflateInternal(inflater, R.layout.shop_dialog_search_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopDialogSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the binding's root view to
    // a container.
    return (ShopDialogSearchItemBinding)inflateInternal(inflater, R.layout.shop_dialog_search_item_view, null, false, component);
  }
}
