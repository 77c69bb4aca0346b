/*
 * Gives typed access to the views of activity_shop_address_modify: an AddressModifyView, a bottom
 * RelativeLayout with cancel and submit TextViews, and a plain View named centerTabPoint. The
 * static inflate overloads end in inflateInternal with that layout id, and the bind overloads end
 * in the library bind with the same id. ShopAddressModifyBindingImpl is the subclass that fills
 * the fields.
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
import com.baidu.jmyapp.shopinfo.widget.AddressModifyView;

public abstract class ShopAddressModifyBinding extends ViewDataBinding {
  @NonNull
  public final AddressModifyView addressView;

  @NonNull
  public final View centerTabPoint;

  @NonNull
  public final TextView shopAddressCancelBtn;

  @NonNull
  public final TextView shopAddressSubmitBtn;

  @NonNull
  public final RelativeLayout shopInfoBottomView;

  /**
   * Here the parameter order matches the field order. ShopAddressModifyBindingImpl passes its
   * slots 1, 4, 3, 5 and 2 in that sequence.
   */
  protected ShopAddressModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressModifyView addressView, View centerTabPoint, TextView shopAddressCancelBtn,
      TextView shopAddressSubmitBtn, RelativeLayout shopInfoBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.centerTabPoint = centerTabPoint;
    this.shopAddressCancelBtn = shopAddressCancelBtn;
    this.shopAddressSubmitBtn = shopAddressSubmitBtn;
    this.shopInfoBottomView = shopInfoBottomView;
  }

  @NonNull
  public static ShopAddressModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the deprecated overloads, the caller does not choose a binding component; the library
    // default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_shop_address_modify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ShopAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_shop_address_modify, null, false, bindingComponent);
  }

  public static ShopAddressModifyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_shop_address_modify instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAddressModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ShopAddressModifyBinding)bind(bindingComponent, view, R.layout.activity_shop_address_modify);
  }
}
