/*
 * Wraps the single TextView of the shop_info_setting_item layout in a typed field. A caller gets
 * an instance either from an inflate overload, which builds the layout, or from bind, which wraps
 * an existing view. The short overloads add DataBindingUtil's default component and forward to the
 * component-taking forms, so every path uses the one layout id.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;

public abstract class ShopInfoSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingLabel;

  /**
   * A subclass must have found the label view before calling this.
   */
  protected ShopInfoSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLabel = settingLabel;
  }

  @NonNull
  public static ShopInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type. attachToRoot decides
    // whether the item joins root.
    return ((ShopInfoSettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_info_setting_item, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ShopInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the item detached.
    return ((ShopInfoSettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_info_setting_item, null, false, component));
  }

  public static ShopInfoSettingItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopInfoSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout.
    return (ShopInfoSettingItemBinding)ViewDataBinding.bind(component, view, R.layout.shop_info_setting_item);
  }
}
