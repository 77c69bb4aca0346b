/*
 * Holds handles to the five views of the unopened-merchant item layout and the factories that
 * produce them from R.layout.choose_merchant_unopened_item_layout. The handles are one
 * LinearLayout container and four TextViews. inflate builds a fresh tree and bind wraps an
 * existing one. Both paths end in ViewDataBinding, which supplies the subclass that fills the
 * constructor. Overloads without a component pass DataBindingUtil's default.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ChooseMerchantUnopenedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView descText;

  /**
   * The four TextView parameters share a type, so only their order ties typeText, statusText,
   * targetText and descText to the right views.
   */
  protected ChooseMerchantUnopenedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView typeText, TextView statusText,
      TextView targetText, TextView descText) {
    // The local field count goes to the base class, which uses it to size its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.typeText = typeText;
    this.statusText = statusText;
    this.targetText = targetText;
    this.descText = descText;
  }

  @NonNull
  public static ChooseMerchantUnopenedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseMerchantUnopenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout params and the item stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseMerchantUnopenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload; both call inflateInternal with the same
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.choose_merchant_unopened_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseMerchantUnopenedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean parent-dependent layout attributes of the top element are
    // dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.choose_merchant_unopened_item_layout, null, false, component);
  }

  public static ChooseMerchantUnopenedItemBinding bind(@NonNull View view) {
    // Uses the default component for wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseMerchantUnopenedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this exact layout.
    return (ChooseMerchantUnopenedItemBinding) ViewDataBinding.bind(component, view, R.layout.choose_merchant_unopened_item_layout);
  }
}
