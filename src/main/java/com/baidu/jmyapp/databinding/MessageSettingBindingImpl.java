/*
 * Fills a PushVoiceSettingBinding from one scan of the inflated view tree into a ten-slot array:
 * nine ids map to slots 1 to 9, and slot 0 holds the root LinearLayout. The constructor passes the
 * nine views up in the parent's order, clears the root's tag, stores itself on the root and marks
 * a rebind pending. Nothing is bound to variables or observable fields, so the rebind cycle only
 * sets, reports and clears one dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class MessageSettingBindingImpl extends PushVoiceSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_item_text, 1);
    sViewsWithIds.put(R.id.setting_item_sub_text, 2);
    sViewsWithIds.put(R.id.voice_setting_toggle, 3);
    sViewsWithIds.put(R.id.voice_setting_items, 4);
    sViewsWithIds.put(R.id.clue_msg_item, 5);
    sViewsWithIds.put(R.id.order_msg_item, 6);
    sViewsWithIds.put(R.id.comment_msg_item, 7);
    sViewsWithIds.put(R.id.after_sale_item, 8);
    sViewsWithIds.put(R.id.merchant_msg_item, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public MessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the five SettingItemView rows as slots 8, 5, 7, 9 and 6 (after_sale_item,
    // clue_msg_item, comment_msg_item, merchant_msg_item, order_msg_item). It then takes the
    // sub-text and text TextViews from slots 2 and 1, the voice_setting_items LinearLayout from
    // slot 4 and the toggle from slot 3.
    super(bindingComponent, root,
        0
        , (com.baidu.jmyapp.widget.SettingItemView) bindings[8]
        , (com.baidu.jmyapp.widget.SettingItemView) bindings[5]
        , (com.baidu.jmyapp.widget.SettingItemView) bindings[7]
        , (com.baidu.jmyapp.widget.SettingItemView) bindings[9]
        , (com.baidu.jmyapp.widget.SettingItemView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        , (ToggleButton) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending for hasPendingBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
