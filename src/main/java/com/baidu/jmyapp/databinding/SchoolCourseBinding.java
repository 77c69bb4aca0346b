/*
 * Holds typed references to the fragment_school_course views: a SmartTabLayout strip and a
 * DispatchEventViewPager, a SingleLineChoiceView inside a HorizontalScrollView wrapper, a menu
 * background image and an empty-state text. The static inflate overloads all end in
 * inflateInternal with R.layout.fragment_school_course. The bind overloads end in the library bind
 * with that id, and the result is cast to this type. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class SchoolCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final SingleLineChoiceView singleLineChoiceView;

  @NonNull
  public final HorizontalScrollView singleLineChoiceWrap;

  @NonNull
  public final ImageView statusSelectMenuBg;

  @NonNull
  public final DispatchEventViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * The parameter order starts with statusSelectMenuBg and emptyTextView and differs from the
   * field order, so a subclass must pass the views in this exact sequence.
   */
  protected SchoolCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusSelectMenuBg, TextView emptyTextView,
      SingleLineChoiceView singleLineChoiceView, HorizontalScrollView singleLineChoiceWrap,
      DispatchEventViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusSelectMenuBg = statusSelectMenuBg;
    this.emptyTextView = emptyTextView;
    this.singleLineChoiceView = singleLineChoiceView;
    this.singleLineChoiceWrap = singleLineChoiceWrap;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the single-argument overload; only the parent and the
    // attach choice differ.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_school_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_school_course, null, false, bindingComponent);
  }

  public static SchoolCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the library returning a binding of this type for
    // R.layout.fragment_school_course.
    return (SchoolCourseBinding)bind(bindingComponent, view, R.layout.fragment_school_course);
  }
}
