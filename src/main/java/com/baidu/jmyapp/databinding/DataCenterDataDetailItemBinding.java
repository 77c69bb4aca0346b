/*
 * Gives typed access to the views of one data detail item: a container, a title and value text
 * pair, and four divider views. Static factories inflate
 * R.layout.data_center_data_detail_item_layout or bind an existing view. Each shorter overload
 * adds DataBindingUtil's default component before reaching ViewDataBinding. The protected
 * constructor stores each view in a final field, which callers read directly.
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

public abstract class DataCenterDataDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataValue;

  /**
   * One of four separate divider views. This class sets no visibility on any of them, so any
   * showing or hiding happens in the caller.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerEnd;

  /**
   * Views arrive in the same order as the fields and are stored unchanged, so a subclass must pass
   * them in exactly this sequence.
   */
  protected DataCenterDataDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, TextView dataTitle, TextView dataValue,
      View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.dataTitle = dataTitle;
    this.dataValue = dataValue;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
  }

  @NonNull
  public static DataCenterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, leaving the item unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataCenterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the view. Passing true adds the item to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataCenterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the two-argument inflate and in bind, so renaming the layout
    // means changing all three places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_center_data_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DataCenterDataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_center_data_detail_item_layout, null, false, component);
  }

  public static DataCenterDataDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataCenterDataDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding type.
    return (DataCenterDataDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.data_center_data_detail_item_layout);
  }
}
