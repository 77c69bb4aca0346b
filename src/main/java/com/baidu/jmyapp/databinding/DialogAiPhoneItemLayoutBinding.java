/*
 * Typed holder for the dialog_ai_phone_item_layout row, exposing its root LinearLayout, the
 * markSelected ImageView and the title TextView as final fields. Unlike the other bindings here,
 * the root is itself a public field, so callers can reach it directly. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. Both pass DataBindingUtil's default component when none is given.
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

public abstract class DialogAiPhoneItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView markSelected;

  @NonNull
  public final TextView title;

  /**
   * Receives the root as rootLayout; the subclass passes slot 0 of its view array here and so
   * needs no separate root field.
   */
  protected DialogAiPhoneItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView markSelected, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.markSelected = markSelected;
    this.title = title;
  }

  @NonNull
  public static DialogAiPhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiPhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_phone_item_layout, null, false, component);
  }

  @NonNull
  public static DialogAiPhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use that parent for the row's
    // layout parameters without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiPhoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_phone_item_layout, root, attachToRoot, component);
  }

  public static DialogAiPhoneItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiPhoneItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_ai_phone_item_layout.
    return (DialogAiPhoneItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ai_phone_item_layout);
  }
}
