/*
 * Binds a layout whose root is a single TextView. mapBindings fills one slot, the view in it is
 * kept privately, and the parent constructor receives no views. With no variables or observables,
 * a bind pass only resets the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBindingImpl extends DataCenterDataDetailTitleLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Stays -1 until the first executeBindings, so hasPendingBindings is true right after
   * construction.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView textView;

  public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one slot and no id table (sViewsWithIds is null), so the root reaches slot 0 through
    // its binding tag alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textView = (TextView) bindings[0];
    // Clears that tag before the root is tagged with this binding.
    this.textView.setTag(null);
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
    // Any id is accepted and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // Null because no view besides the root needs an id mapping.
    sViewsWithIds = null;
  }
}
