/*
 * Concrete binding for the data-center fragment layout. mapBindings fills four slots from the
 * root: slot 0 is the root RelativeLayout, and slots 1 to 3 come from ids listed in the static
 * table. The parent's fields are set from those slots. No variables or observables exist, so
 * binding work reduces to clearing a dirty flag.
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
import com.baidu.jmyapp.datacenter.widget.DateSelectView;

public class FragmentEvaluateDataCenterBindingImpl extends FragmentEvaluateDataCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * A value of -1 marks every bit dirty, so the binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentEvaluateDataCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentEvaluateDataCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the empty text, slot 1 the period selector and slot 2 the list, as the id table in
    // the static block assigns them. A view of another type in a slot makes this cast throw.
    super(bindingComponent, root, 0, (TextView) bindings[3], (DateSelectView) bindings[1], (MPtrRecyclerView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after the root tag is set, so the binding is registered on
    // the view before any bind pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value counts, including the initial -1 and the 1 set by invalidateAll.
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
    // Accepts every variable id and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there are no observed fields and this returns false
    // for every call.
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
    // Assigns period_select_view to slot 1, recyclerview to slot 2 and empty_text_view to slot 3.
    sViewsWithIds.put(R.id.period_select_view, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.empty_text_view, 3);
  }
}
