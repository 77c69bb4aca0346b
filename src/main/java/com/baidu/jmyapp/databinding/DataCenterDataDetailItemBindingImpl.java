/*
 * Fills the DataCenterDataDetailItemBinding views from one scan of the inflated tree into an
 * eight-slot array. Slots 2 to 7 come from the id table, while slots 0 and 1 hold the two
 * LinearLayouts that have no entry there. The constructor passes the views up, clears the tags of
 * both layouts, stores itself on the root and marks a rebind pending. With no variables or
 * observable fields, the rebind cycle only sets, reports and clears one dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class DataCenterDataDetailItemBindingImpl extends DataCenterDataDetailItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prop_1, 2);
    sViewsWithIds.put(R.id.prop_2, 3);
    sViewsWithIds.put(R.id.prop_3, 4);
    sViewsWithIds.put(R.id.prop_4, 5);
    sViewsWithIds.put(R.id.product_name, 6);
    sViewsWithIds.put(R.id.product_id, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DataCenterDataDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DataCenterDataDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 (product_id) is passed ahead of slot 6 (product_name), and the four prop_ slots go up
    // as plain View, in the order the parent constructor takes them rather than the table order.
    super(bindingComponent, root,
        0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        );
    this.itemLayout.setTag(null);
    // Slot 1, not slot 0, becomes rootLayout; slot 0 went to the parent.
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);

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
