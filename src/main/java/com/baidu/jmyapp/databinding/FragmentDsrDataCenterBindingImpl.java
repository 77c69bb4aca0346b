/*
 * Fills the FragmentDsrDataCenterBinding views from one scan of the inflated tree into a
 * three-slot array. Slot 1 holds recyclerview, slot 2 holds empty_text_view and slot 0 holds the
 * root RelativeLayout. No variables or observable fields are bound, so the rebind cycle only sets,
 * reports and clears one dirty flag, with those methods holding the instance lock.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;

public class FragmentDsrDataCenterBindingImpl extends FragmentDsrDataCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.empty_text_view, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentDsrDataCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDsrDataCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the parent takes the empty TextView before the recycler, which is
    // the reverse of the table's order.
    super(bindingComponent, root,
        0
        , (TextView) bindings[2]
        , (MPtrRecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Marks a rebind pending, which executeBindings later clears; nothing in the view tree changes
    // when it runs.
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
