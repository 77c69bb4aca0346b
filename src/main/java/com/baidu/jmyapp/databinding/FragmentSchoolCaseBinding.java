/*
 * Typed holder for the fragment_school_case layout, exposing seven views as final fields. These
 * are a SingleLineChoiceView, a SingleImageDropDownMenu, a HorizontalScrollView, a SmartTabLayout,
 * a DispatchEventViewPager and two RelativeLayouts named contentLayout and filterLayout. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * supplies DataBindingUtil's default component. A subclass must call the protected constructor
 * with the located views and provide the binding passes.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.baidu.jmyapp.widget.SingleImageDropDownMenu;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentSchoolCaseBinding extends ViewDataBinding {
  @NonNull
  public final SingleLineChoiceView choiceView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SingleImageDropDownMenu dropDownMenu;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final DispatchEventViewPager viewPager;

  /**
   * Arguments are matched by position, and their order differs from the field declarations:
   * contentLayout comes first and the tab strip last. Since contentLayout and filterLayout share
   * the RelativeLayout type, passing them swapped would still compile.
   */
  protected FragmentSchoolCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, SingleLineChoiceView choiceView,
      HorizontalScrollView scrollView, SingleImageDropDownMenu dropDownMenu,
      RelativeLayout filterLayout, DispatchEventViewPager viewPager, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceView = choiceView;
    this.contentLayout = contentLayout;
    this.dropDownMenu = dropDownMenu;
    this.filterLayout = filterLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSchoolCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_case, null, false, component);
  }

  @NonNull
  public static FragmentSchoolCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_case, root, attachToRoot, component);
  }

  public static FragmentSchoolCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_school_case.
    return (FragmentSchoolCaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_school_case);
  }
}
