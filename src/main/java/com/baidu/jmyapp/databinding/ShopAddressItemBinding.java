/*
 * Gives typed access to eight views of the shop_address_item layout. They are the TextViews held
 * as nameText, phoneText, addressText and deleteButton, a RelativeLayout held as addressView, a
 * ToggleButton, an ImageView held as editButton, and a divider View. Callers bind an inflated root
 * or inflate the layout. Overloads without a component argument supply DataBindingUtil's default
 * component and defer to deprecated overloads that call ViewDataBinding and cast the result. The
 * fields are final and are set once by a subclass constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ShopAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout addressView;

  @NonNull
  public final ToggleButton defaultToggle;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Four parameters are TextViews (addressText, deleteButton, nameText and phoneText), so a
   * subclass that shuffles them compiles yet binds the wrong widgets; positions must match this
   * list.
   */
  protected ShopAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, RelativeLayout addressView, ToggleButton defaultToggle,
      TextView deleteButton, View divider, ImageView editButton, TextView nameText,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressView = addressView;
    this.defaultToggle = defaultToggle;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.editButton = editButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public static ShopAddressItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAddressItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Requires a view inflated from shop_address_item, the layout id given to
    // ViewDataBinding.bind, for the cast to hold.
    return (ShopAddressItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.shop_address_item);
  }

  @NonNull
  public static ShopAddressItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ShopAddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_address_item, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShopAddressItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and no attach, so the caller places the returned root itself.
    return (ShopAddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_address_item, null, false, _bindingComponent);
  }
}
