/*
 * Exposes the CircleAvatarView avatar, the ImageView markSelected and the TextView title of the
 * home_sub_shop_item_view layout as typed final fields. Static factories create a binding from an
 * existing view or by inflating that layout. Each reaches ViewDataBinding's bind or
 * inflateInternal with R.layout.home_sub_shop_item_view, and overloads without a component use
 * DataBindingUtil's default component.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.CircleAvatarView;

public abstract class HomeSubShopItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final ImageView markSelected;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes the views in the order avatar, markSelected, title. They are stored once and
   * never reassigned.
   */
  protected HomeSubShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView avatar, ImageView markSelected, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.markSelected = markSelected;
    this.title = title;
  }

  public static HomeSubShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSubShopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding for this view is of another type, the cast throws ClassCastException.
    return (HomeSubShopItemBinding)bind(component, view, R.layout.home_sub_shop_item_view);
  }

  @NonNull
  public static HomeSubShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSubShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSubShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeSubShopItemBinding)inflateInternal(inflater, R.layout.home_sub_shop_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSubShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the binding's root view is detached, and the caller
    // adds it to its container.
    return (HomeSubShopItemBinding)inflateInternal(inflater, R.layout.home_sub_shop_item_view, null, false, component);
  }
}
