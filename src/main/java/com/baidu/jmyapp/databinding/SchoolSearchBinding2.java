/*
 * Gives typed access to seven views of the activity_school_search layout: a cancel TextView, a
 * clear RelativeLayout, an input EditText inside a FrameLayout, a title RelativeLayout, a
 * DispatchEventViewPager and its SmartTabLayout. The static inflate overloads build the layout,
 * and bind wraps an existing tree. Each short overload fills in DataBindingUtil's default
 * component and forwards, so every route reaches ViewDataBinding with the same layout id. The
 * class name does not follow the layout name, so the layout is tied to it only through
 * R.layout.activity_school_search.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class SchoolSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  /**
   * A RelativeLayout, not a button or image, so a listener is set on the layout as a whole.
   */
  @NonNull
  public final RelativeLayout clearLayout;

  /**
   * The only EditText here. Text is read from and written to this field.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final RelativeLayout searchTitle;

  /**
   * DispatchEventViewPager comes from the productmanage widget package, and SmartTabLayout comes
   * from an outside library. Both must be on the classpath.
   */
  @NonNull
  public final DispatchEventViewPager searchViewPager;

  @NonNull
  public final SmartTabLayout searchViewPagerTab;

  /**
   * Arguments are stored in order. cancelText and clearLayout come before inputEdit, and the pager
   * comes before its tab layout.
   */
  protected SchoolSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, RelativeLayout clearLayout, EditText inputEdit,
      FrameLayout inputContainer, RelativeLayout searchTitle, DispatchEventViewPager searchViewPager,
      SmartTabLayout searchViewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearLayout = clearLayout;
    this.inputEdit = inputEdit;
    this.inputContainer = inputContainer;
    this.searchTitle = searchTitle;
    this.searchViewPager = searchViewPager;
    this.searchViewPagerTab = searchViewPagerTab;
  }

  @NonNull
  public static SchoolSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on activity_school_search resolving to a subclass of this type.
    // attachToRoot decides whether the view joins root.
    return ((SchoolSearchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_search, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static SchoolSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and unattached.
    return ((SchoolSearchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_search, null, false, component));
  }

  public static SchoolSearchBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolSearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from activity_school_search.
    return (SchoolSearchBinding2)ViewDataBinding.bind(component, view, R.layout.activity_school_search);
  }
}
