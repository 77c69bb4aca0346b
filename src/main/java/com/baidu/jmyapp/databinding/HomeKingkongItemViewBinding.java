/*
 * Gives typed access to a home grid item that holds a LinearLayout root, a Banner with a
 * RectangleIndicator, and two TextViews, all from R.layout.home_kingkong_item_view_layout. inflate
 * builds a new tree and bind wraps an existing one. Both reach ViewDataBinding, and the overloads
 * without a component add DataBindingUtil's default. The subclass created by the library passes
 * the five views into the constructor, where they are fixed.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class HomeKingkongItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * nameText and countText are both TextView, so only their order keeps them apart. The other
   * three parameters have distinct types.
   */
  protected HomeKingkongItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Banner banner, RectangleIndicator indicator, TextView nameText,
      TextView countText) {
    // The count is forwarded so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.indicator = indicator;
    this.nameText = nameText;
    this.countText = countText;
  }

  @NonNull
  public static HomeKingkongItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeKingkongItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only decides the layout params, and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeKingkongItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_kingkong_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeKingkongItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top element's parent-dependent layout attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_kingkong_item_view_layout, null, false, component);
  }

  public static HomeKingkongItemViewBinding bind(@NonNull View view) {
    // Adds the default component for a view built elsewhere, such as by a list adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeKingkongItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view tree being this layout.
    return (HomeKingkongItemViewBinding) ViewDataBinding.bind(component, view, R.layout.home_kingkong_item_view_layout);
  }
}
