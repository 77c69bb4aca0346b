/*
 * Exposes four views of the activity_shopinfo_base_contact_info_scroll layout: the phone and email
 * TextViews, the MPtrFrameLayout refresh container and the contact LinearLayout. It also offers
 * bind and inflate factories for that layout. Every factory lacking a component argument looks up
 * DataBindingUtil's default component and calls the deprecated overload of the same shape. That
 * overload passes the layout id to ViewDataBinding and casts the result to this type. The abstract
 * class does no binding work itself; a subclass supplies the four views through the protected
 * constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.commonlib.common.widget.refresh.container.MPtrFrameLayout;
import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShopContactInfoScrollBinding extends ViewDataBinding {

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MPtrFrameLayout refreshLayout;

  @NonNull
  public final LinearLayout contactContainer;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged, and the four views are stored in final
   * fields named like their parameters.
   */
  protected ShopContactInfoScrollBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      TextView phoneText, 
      TextView emailText, 
      MPtrFrameLayout refreshLayout, 
      LinearLayout contactContainer) {
    super(bindingComponent, root, localFieldCount);
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.refreshLayout = refreshLayout;
    this.contactContainer = contactContainer;
  }

  public static ShopContactInfoScrollBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopContactInfoScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from the contact-info layout, since that is the
    // layout id given to ViewDataBinding.
    return (ShopContactInfoScrollBinding) ViewDataBinding.bind(component, view, R.layout.activity_shopinfo_base_contact_info_scroll);
  }

  @NonNull
  public static ShopContactInfoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopContactInfoScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ShopContactInfoScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopinfo_base_contact_info_scroll, null, false, bindingComponent);
  }

  @NonNull
  public static ShopContactInfoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopContactInfoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ShopContactInfoScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopinfo_base_contact_info_scroll, parent, attachToParent, component);
  }

}
