/*
 * Typed holder for the shop-address list layout, exposing the add-address TextView, the
 * RelativeLayout around it and the XRecyclerView2 list as final fields. The static inflate
 * overloads inflate activity_shop_address_list through ViewDataBinding.inflateInternal, with or
 * without a parent, while the bind overloads wrap a view that is already inflated. The shorter
 * overloads supply DataBindingUtil's default component. The concrete subclass locates the three
 * views and handles rebinding.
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
import com.baidu.jmyapp.widget.XRecyclerView2;

public abstract class ActivityShopAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addShopAddressBtn;

  @NonNull
  public final RelativeLayout addShopAddressBtnView;

  @NonNull
  public final XRecyclerView2 shopRecyclerView;

  /**
   * Takes the button, its container and the list in that order; the subclass passes them from
   * slots 3, 2 and 1 of its view array.
   */
  protected ActivityShopAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addShopAddressBtn, RelativeLayout addShopAddressBtnView,
      XRecyclerView2 shopRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopAddressBtn = addShopAddressBtn;
    this.addShopAddressBtnView = addShopAddressBtnView;
    this.shopRecyclerView = shopRecyclerView;
  }

  @NonNull
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_address_list, null, false, component);
  }

  @NonNull
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_address_list, root, attachToRoot, component);
  }

  public static ActivityShopAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_shop_address_list.
    return (ActivityShopAddressListBinding) ViewDataBinding.bind(component, view, R.layout.activity_shop_address_list);
  }
}
