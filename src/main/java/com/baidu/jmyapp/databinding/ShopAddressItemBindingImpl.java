/*
 * Fills the ShopAddressItemBinding views from one scan of the inflated tree into a nine-slot
 * array, with eight ids mapped to slots 1 to 8 and the root RelativeLayout at slot 0. The
 * constructor passes the views up in the parent's order, clears the root's tag, stores itself on
 * the root and marks a rebind pending. No variables or observable fields are bound, so the rebind
 * cycle only sets, reports and clears one dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ShopAddressItemBindingImpl extends ShopAddressItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_view, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.phone, 3);
    sViewsWithIds.put(R.id.address, 4);
    sViewsWithIds.put(R.id.edit_btn, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.default_toggle, 7);
    sViewsWithIds.put(R.id.delete_btn, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ShopAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShopAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced against the parent's list: slot 4 (address) becomes addressText, 1 addressView, 7
    // defaultToggle, 8 deleteButton, 6 divider, 5 editButton, 2 (name) nameText and 3 (phone)
    // phoneText.
    super(bindingComponent, root,
        0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ToggleButton) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Stores this binding on the root view so a later bind on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
