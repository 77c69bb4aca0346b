/*
 * Gives typed access to one notice list row: a RelativeLayout root with a time TextView and a
 * title TextView. Static factories inflate R.layout.school_notice_list_item_layout or bind an
 * existing row view, with the shorter overloads adding DataBindingUtil's default component. The
 * protected constructor stores the three views in final fields.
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

public abstract class SchoolNoticeListItemBinding extends ViewDataBinding {
  /**
   * Public handle on the row's root view; the subclass passes the slot 0 view here and clears its
   * tag.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Time comes before title in this parameter list, so a subclass must pass them in that order.
   */
  protected SchoolNoticeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView noticeTime, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @NonNull
  public static SchoolNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params. Passing true
    // adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is also used in the two-argument inflate and in bind, so all three must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.school_notice_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchoolNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.school_notice_list_item_layout, null, false, component);
  }

  public static SchoolNoticeListItemBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolNoticeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to another binding type.
    return (SchoolNoticeListItemBinding)ViewDataBinding.bind(component, view, R.layout.school_notice_list_item_layout);
  }
}
