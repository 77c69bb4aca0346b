/*
 * Concrete binding for the horizontal trend layout. The constructor has
 * ViewDataBinding.mapBindings fill a four-slot array from the root, casts slots 1 to 3 into the
 * parent's fields and keeps slot 0 as the root LinearLayout. The layout declares no variables or
 * observed fields, so the dirty flag only records whether a bind pass is still due.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.ChartReportView;

public class ActivityDataTrendHorizontalBindingImpl extends ActivityDataTrendHorizontalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings
   * first clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityDataTrendHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 is the root plus the three ids registered in sViewsWithIds below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDataTrendHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ChartReportView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag on the root layout, then tags the root with this binding so later
    // lookups on the view find this object.
    this.rootLayout.setTag(null);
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
      // Sets a single bit, which is enough to mark everything stale when there are no variables.
      // requestRebind then schedules executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so running the bindings only resets the dirty flag to zero.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array: date to 1, close to 2 and
    // chart_report_view to 3, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.date, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.chart_report_view, 3);
  }
}
