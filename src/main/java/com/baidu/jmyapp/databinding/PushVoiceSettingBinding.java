/*
 * Gives typed access to the views of the push voice settings screen: five SettingItemView rows, a
 * title and description pair, a container and a ToggleButton. Static factories inflate
 * R.layout.activity_push_voice_setting_layout or bind an existing view. Each shorter overload adds
 * DataBindingUtil's default component. The protected constructor stores every view in a final
 * field, which callers read directly.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.SettingItemView;

public abstract class PushVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView voiceItem;

  @NonNull
  public final SettingItemView vibrateItem;

  @NonNull
  public final SettingItemView ringItem;

  @NonNull
  public final SettingItemView voiceSettingItem;

  /**
   * A fifth SettingItemView next to voiceSettingItem. Callers must pick the right one of the two
   * fields, since both have the same type.
   */
  @NonNull
  public final SettingItemView voiceSettingItemExtra;

  @NonNull
  public final TextView voiceTitle;

  @NonNull
  public final TextView voiceDesc;

  @NonNull
  public final LinearLayout voiceContainer;

  /**
   * The only ToggleButton here; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final ToggleButton voiceToggle;

  /**
   * Views are stored in parameter order without checks, so a subclass that swaps two same-typed
   * arguments, such as two SettingItemView rows, compiles but wires the wrong views.
   */
  protected PushVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView voiceItem, SettingItemView vibrateItem, SettingItemView ringItem,
      SettingItemView voiceSettingItem, SettingItemView voiceSettingItemExtra, TextView voiceTitle,
      TextView voiceDesc, LinearLayout voiceContainer, ToggleButton voiceToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceItem = voiceItem;
    this.vibrateItem = vibrateItem;
    this.ringItem = ringItem;
    this.voiceSettingItem = voiceSettingItem;
    this.voiceSettingItemExtra = voiceSettingItemExtra;
    this.voiceTitle = voiceTitle;
    this.voiceDesc = voiceDesc;
    this.voiceContainer = voiceContainer;
    this.voiceToggle = voiceToggle;
  }

  @NonNull
  public static PushVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the settings layout is added to root. With false, a non-null root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the two-argument inflate and in bind; all three must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_voice_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_voice_setting_layout, null, false, component);
  }

  public static PushVoiceSettingBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushVoiceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to another binding type.
    return (PushVoiceSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_push_voice_setting_layout);
  }
}
