/*
 * Exposes the container, icon and label of dialog_phone_type_item_layout as typed fields, with
 * static methods that inflate that layout or wrap an existing view. Every inflate and bind
 * overload passes R.layout.dialog_phone_type_item_layout down to the library, so each method is
 * tied to that one layout.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class PhoneTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  /**
   * The parameters keep the longer dialogPhoneType names and come in layout, icon, label order,
   * while the fields use short names. A subclass must pass the LinearLayout first, then the
   * ImageView, then the TextView.
   */
  protected PhoneTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogPhoneTypeItemLayout, ImageView dialogPhoneTypeIconImage,
      TextView dialogPhoneTypeLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = dialogPhoneTypeIconImage;
    this.itemLayout = dialogPhoneTypeItemLayout;
    this.labelText = dialogPhoneTypeLabelText;
  }

  @NonNull
  public static PhoneTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.dialog_phone_type_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PhoneTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot set to false, the returned root view has no parent yet, and
    // the caller adds it wherever it belongs.
    return inflateInternal(inflater, R.layout.dialog_phone_type_item_layout, null, false, bindingComponent);
  }

  public static PhoneTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneTypeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhoneTypeItemBinding)bind(bindingComponent, view, R.layout.dialog_phone_type_item_layout);
  }
}
