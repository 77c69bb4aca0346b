/*
 * Holds typed references to the views of the activity_auto_refund layout, and offers static
 * methods that either inflate that layout or wrap a view that was already inflated. Every inflate
 * overload ends in inflateInternal with R.layout.activity_auto_refund. Both bind overloads end in
 * the library bind call with the same id, so the caller gets a subclass instance whose fields its
 * constructor filled. The class is abstract, so a concrete subclass maps the layout's views and
 * passes them in.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class AutoRefundActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RelativeLayout refundLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * The arguments come in a different order from the field declarations, with statusText first and
   * reasonText last. A subclass must pass each view in this parameter order, or a field of a
   * repeated type, such as one of the three TextViews, would point at the wrong view.
   */
  protected AutoRefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, ProgressBar progressBar, ImageView statusIcon,
      RelativeLayout loadingLayout, ImageView arrowImage, LinearLayout contentLayout,
      RelativeLayout refundLayout, TextView amountText, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.loadingLayout = loadingLayout;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.refundLayout = refundLayout;
    this.amountText = amountText;
    this.reasonText = reasonText;
  }

  @NonNull
  public static AutoRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then takes the two-argument path, which inflates with no
    // parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_auto_refund, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AutoRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_auto_refund, null, false, bindingComponent);
  }

  public static AutoRefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoRefundActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AutoRefundActivityBinding)bind(bindingComponent, view, R.layout.activity_auto_refund);
  }
}
