/*
 * Holds final references to ten views of the activity_product_manage layout and supplies bind and
 * inflate factories for that layout. The views include a search EditText, a
 * SingleImageDropDownMenu filter, a DispatchEventViewPager and a SlidingTabLayout. Overloads
 * without a component argument take DataBindingUtil's default component and delegate to the
 * deprecated overloads, which are the ones that reach ViewDataBinding. A concrete subclass fills
 * the fields through the protected constructor, matching views to parameters by position.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.baidu.jmyapp.widget.SingleImageDropDownMenu;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProductManageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView contentLayout;

  @NonNull
  public final RelativeLayout hintText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout focusContainer;

  /**
   * A field called inflate sits beside the static inflate factories; Java keeps fields and methods
   * in separate namespaces, so binding.inflate reads this TextView while inflate(...) calls a
   * factory.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final SingleImageDropDownMenu filterMenu;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final DispatchEventViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Parameters map to fields by position, not by name: the titleText argument lands in
   * contentLayout, the contentLayout argument in hintText, contentFrame in focusContainer, and the
   * hintText argument in inflate; the rest share their field's name. A caller must follow the
   * declared parameter list, so the fifth argument must be a TextView even though it ends up in
   * contentLayout.
   */
  protected ProductManageBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      RelativeLayout titleBar, 
      TextView titleText, 
      RelativeLayout contentLayout, 
      EditText searchInput, 
      FrameLayout contentFrame, 
      TextView hintText, 
      SingleImageDropDownMenu filterMenu, 
      RelativeLayout bottomLayout, 
      DispatchEventViewPager viewPager, 
      SlidingTabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = titleText;
    this.hintText = contentLayout;
    this.searchInput = searchInput;
    this.focusContainer = contentFrame;
    this.inflate = hintText;
    this.filterMenu = filterMenu;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public static ProductManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_product_manage);
  }

  @NonNull
  public static ProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root carries no parent layout parameters until the caller
    // attaches it.
    return (ProductManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manage, null, false, bindingComponent);
  }

  @NonNull
  public static ProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ProductManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_manage, parent, attachToParent, component);
  }

}
