/*
 * Exposes every named view of the push subscription layout as a public final field, with the same
 * inflate and bind factories as the other layout bindings, all keyed to
 * R.layout.activity_push_subscribe_layout. The two-argument inflate and the one-argument bind fill
 * in the library's default component and forward to the deprecated overloads, which call
 * ViewDataBinding directly. A subclass finds the twenty-two views and hands them to the
 * constructor, after which the handles never change.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.SettingItemView;

public abstract class ActivityPushSubscribeBinding extends ViewDataBinding {
  /**
   * Ten SettingItemView rows are declared and named by number. Their field order is not numeric:
   * settingFour comes after headerText, and settingTen comes last.
   */
  @NonNull
  public final SettingItemView settingOne;

  @NonNull
  public final SettingItemView settingTwo;

  @NonNull
  public final SettingItemView settingThree;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final SettingItemView settingFour;

  @NonNull
  public final SettingItemView settingFive;

  @NonNull
  public final SettingItemView settingSix;

  @NonNull
  public final SettingItemView settingSeven;

  @NonNull
  public final SettingItemView settingEight;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final SettingItemView settingNine;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final RelativeLayout sectionLayoutTwo;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final SettingItemView settingTen;

  /**
   * Parameter order is the contract with subclasses. Ten SettingItemView, four RelativeLayout,
   * four TextView and two LinearLayout parameters share types, so a misordered argument still
   * compiles and binds the wrong view.
   */
  protected ActivityPushSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView settingOne, SettingItemView settingTwo, SettingItemView settingThree,
      RelativeLayout headerLayout, TextView headerText, SettingItemView settingFour,
      SettingItemView settingFive, SettingItemView settingSix, SettingItemView settingSeven,
      SettingItemView settingEight, LinearLayout itemsLayout, SettingItemView settingNine,
      TextView noteText, RelativeLayout footerLayout, ImageView iconImage,
      LinearLayout bottomLayout, TextView bottomText, AppCompatImageView arrowImage,
      RelativeLayout sectionLayout, RelativeLayout sectionLayoutTwo, TextView sectionText,
      SettingItemView settingTen) {
    // The count sizes the base class's table of observed fields. Subclasses with nothing to
    // observe pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingOne = settingOne;
    this.settingTwo = settingTwo;
    this.settingThree = settingThree;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.settingFour = settingFour;
    this.settingFive = settingFive;
    this.settingSix = settingSix;
    this.settingSeven = settingSeven;
    this.settingEight = settingEight;
    this.itemsLayout = itemsLayout;
    this.settingNine = settingNine;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.arrowImage = arrowImage;
    this.sectionLayout = sectionLayout;
    this.sectionLayoutTwo = sectionLayoutTwo;
    this.sectionText = sectionText;
    this.settingTen = settingTen;
  }

  @NonNull
  public static ActivityPushSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, is used for layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_subscribe_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree detached, so the caller must add it to a parent or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_subscribe_layout, null, false, component);
  }

  public static ActivityPushSubscribeBinding bind(@NonNull View view) {
    // Fills in the default component, so callers need not track one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from this layout id.
    return (ActivityPushSubscribeBinding) ViewDataBinding.bind(component, view, R.layout.activity_push_subscribe_layout);
  }
}
