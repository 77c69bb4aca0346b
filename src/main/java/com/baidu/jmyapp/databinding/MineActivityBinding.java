/*
 * Binds the activity_mine layout to typed fields: an avatar, name and user id texts, a shop info
 * row, several MineListItem entries and two TextView actions. The static inflate overloads all
 * reach inflateInternal with R.layout.activity_mine, and the bind overloads reach the library bind
 * with the same id. Callers therefore never handle the layout id themselves.
 * MineActivityBindingImpl is the subclass in this document that fills these fields from its mapped
 * views.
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
import com.baidu.jmyapp.mine.widget.MineListItem;
import com.baidu.jmyapp.widget.CircleAvatarView;

public abstract class MineActivityBinding extends ViewDataBinding {
  @NonNull
  public final MineListItem aboutJmyBtn;

  @NonNull
  public final MineListItem aboutPrivacyThirdPageItem;

  @NonNull
  public final MineListItem aboutPrivacyUserPageItem;

  @NonNull
  public final MineListItem accountManageBtn;

  @NonNull
  public final TextView changeAccountBtn;

  @NonNull
  public final MineListItem feedbackBtn;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final CircleAvatarView mineAvatar;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final LinearLayout mineShopInfoView;

  @NonNull
  public final TextView mineUserId;

  @NonNull
  public final MineListItem systemMsgSubBtn;

  /**
   * Each view is stored once in a final field, so it cannot be replaced later.
   * MineActivityBindingImpl supplies the views from its slot array in exactly this parameter
   * order, for example slot 10 for aboutJmyBtn first and slot 5 for systemMsgSubBtn last.
   */
  protected MineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineListItem aboutJmyBtn, MineListItem aboutPrivacyThirdPageItem,
      MineListItem aboutPrivacyUserPageItem, MineListItem accountManageBtn,
      TextView changeAccountBtn, MineListItem feedbackBtn, TextView logoutBtn,
      CircleAvatarView mineAvatar, TextView mineName, LinearLayout mineShopInfoView,
      TextView mineUserId, MineListItem systemMsgSubBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutJmyBtn = aboutJmyBtn;
    this.aboutPrivacyThirdPageItem = aboutPrivacyThirdPageItem;
    this.aboutPrivacyUserPageItem = aboutPrivacyUserPageItem;
    this.accountManageBtn = accountManageBtn;
    this.changeAccountBtn = changeAccountBtn;
    this.feedbackBtn = feedbackBtn;
    this.logoutBtn = logoutBtn;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.mineShopInfoView = mineShopInfoView;
    this.mineUserId = mineUserId;
    this.systemMsgSubBtn = systemMsgSubBtn;
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the non-deprecated overloads pick the default component themselves. The deprecated ones
    // take the component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_mine, null, false, bindingComponent);
  }

  public static MineActivityBinding bind(@NonNull View view) {
    // The view is paired with the fixed activity_mine layout id further down, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MineActivityBinding)bind(bindingComponent, view, R.layout.activity_mine);
  }
}
