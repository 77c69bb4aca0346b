/*
 * Concrete binding for the province row. mapBindings fills four slots from the root FrameLayout
 * and the ids in the static table, and slots 1 to 3 become the parent's fields. With no variables
 * or observables, binding only moves the dirty flag from set to zero.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ShopDialogProvinceItemViewBindingImpl extends ShopDialogProvinceItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the row reports pending bindings until executeBindings runs once.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public ShopDialogProvinceItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShopDialogProvinceItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // markSelected comes from slot 2, provinceBg from slot 1 and provinceName from slot 3, as the
    // id table assigns them.
    super(bindingComponent, root, 0, (View) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing the old tag and then tagging the root registers this binding on the view before the
    // first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so there are no observed fields to report a change for.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Assigns province_bg to slot 1, markSelected to slot 2 and province_name to slot 3.
    sViewsWithIds.put(R.id.province_bg, 1);
    sViewsWithIds.put(R.id.markSelected, 2);
    sViewsWithIds.put(R.id.province_name, 3);
  }
}
