/*
 * Holds typed references to the views of the coupon verification screen and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_coupon_verification. The shorter overloads only add DataBindingUtil's default
 * component. A concrete subclass passes each view to the protected constructor, which stores it in
 * a final field, so callers read views from the fields instead of calling findViewById.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ActivityCouponVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHomeButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed only as View, so callers must cast it before using any subclass API. The same holds for
   * goodsName, goodsType, orderNum, receiver, tel, validDate and verifyShop.
   */
  @NonNull
  public final View couponView;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View goodsName;

  @NonNull
  public final View goodsType;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout noRight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View orderNum;

  @NonNull
  public final View receiver;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout scanCodeButton;

  @NonNull
  public final View tel;

  @NonNull
  public final TextView useCoupon;

  @NonNull
  public final View validDate;

  @NonNull
  public final View verifyShop;

  /**
   * Parameters are positional, and the subclass passes views in exactly this order, so adding or
   * reordering a parameter means reordering the subclass's argument list too.
   */
  protected ActivityCouponVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backHomeButton, ImageView clearButton,
      LinearLayout headerLayout, View couponView, TextView couponStatus, TextView emptyView,
      View goodsName, View goodsType, EditText input, LinearLayout noRight,
      LinearLayout contentLayout, View orderNum, View receiver, RelativeLayout rootLayout,
      LinearLayout scanCodeButton, View tel, TextView useCoupon, View validDate, View verifyShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeButton = backHomeButton;
    this.clearButton = clearButton;
    this.headerLayout = headerLayout;
    this.couponView = couponView;
    this.couponStatus = couponStatus;
    this.emptyView = emptyView;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.input = input;
    this.noRight = noRight;
    this.contentLayout = contentLayout;
    this.orderNum = orderNum;
    this.receiver = receiver;
    this.rootLayout = rootLayout;
    this.scanCodeButton = scanCodeButton;
    this.tel = tel;
    this.useCoupon = useCoupon;
    this.validDate = validDate;
    this.verifyShop = verifyShop;
  }

  @NonNull
  public static ActivityCouponVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which passes a null parent and attachToRoot false, so the
    // returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With attachToRoot false, a
    // non-null root only supplies layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one path where inflation is tied to the layout id. The generic return type of
    // inflateInternal lets the result through without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_verification, null, false, component);
  }

  public static ActivityCouponVerificationBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast throws ClassCastException if ViewDataBinding.bind returns a binding of
    // another type.
    return (ActivityCouponVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_verification);
  }
}
