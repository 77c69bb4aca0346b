/*
 * Concrete binding for the account-change layout, with no variables or observed fields. Its
 * constructor lets ViewDataBinding.mapBindings gather three views into an array: index 0 is the
 * root LinearLayout, and sViewsWithIds places the list at 1 and the button at 2. The constructor
 * then hands these views to the parent. The only state is mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.MeasureListView;

public class ActivityAccountChangeBindingImpl extends ActivityAccountChangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These indices must match the bindings[1] and bindings[2] casts in the private constructor,
    // and must stay below the array size of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.account_list, 1);
    sViewsWithIds.put(R.id.add_account_btn, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a pending binding is reported before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAccountChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MeasureListView) bindings[1]
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
