/*
 * Gives typed access to four views of the home_notice_item_view_layout layout: a plain View held
 * as divider, the Banner held as noticeBanner, and two ImageViews. Callers bind an inflated root
 * or inflate the layout. Overloads without a component argument supply DataBindingUtil's default
 * component and defer to deprecated overloads that call ViewDataBinding and cast the result to
 * this type. A subclass constructor supplies the views in a fixed order.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.youth.banner.Banner;

public abstract class HomeNoticeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ImageView noticeRightArrow;

  /**
   * Both ImageView parameters share a type, so noticeImage must come before noticeRightArrow;
   * swapping them would compile and bind the wrong images.
   */
  protected HomeNoticeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Banner noticeBanner, ImageView noticeImage, ImageView noticeRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.noticeRightArrow = noticeRightArrow;
  }

  public static HomeNoticeItemViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNoticeItemViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed is home_notice_item_view_layout; the view must come from that layout
    // for the cast to this type to hold.
    return (HomeNoticeItemViewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.home_notice_item_view_layout);
  }

  @NonNull
  public static HomeNoticeItemViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNoticeItemViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNoticeItemViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HomeNoticeItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_notice_item_view_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeNoticeItemViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (HomeNoticeItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_notice_item_view_layout, null, false, _bindingComponent);
  }
}
