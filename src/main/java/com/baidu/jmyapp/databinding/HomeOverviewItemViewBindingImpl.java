/*
 * Concrete binding for the home overview item layout, built from an eleven-slot array that
 * ViewDataBinding.mapBindings fills from the root. Slots 2 to 10 come from ids in the static
 * table. Slots 0 and 1 (the root and itemLayout) have no entry there, so the library fills them
 * from the views' binding tags, which the constructor then clears. There are no variables, so the
 * dirty flag only records whether a bind pass is still due.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class HomeOverviewItemViewBindingImpl extends HomeOverviewItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public HomeOverviewItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are the root, itemLayout and the nine ids registered in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeOverviewItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, slot 8 goes
    // first as clueDivide, and slot 10 goes last as propsContainer.
    super(bindingComponent, root, 0, (View) bindings[8], (LinearLayout) bindings[1], (FrameLayout) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[5], (View) bindings[2], (View) bindings[4], (View) bindings[3], (LinearLayout) bindings[10]);
    // itemLayout and rootLayout carried binding tags used for mapping. Clearing them leaves
    // setRootTag to tag the root with this binding.
    this.itemLayout.setTag(null);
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
      this.mDirtyFlags = 1L;
    }
    // Schedules executeBindings. With no bound expressions, that pass only clears the flag.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id; nothing is stored.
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
    sViewsWithIds = new SparseIntArray();
    // item_one to item_four take slots 2 to 5, which leaves slot 1 for the tag-mapped itemLayout.
    sViewsWithIds.put(R.id.item_one, 2);
    sViewsWithIds.put(R.id.item_two, 3);
    sViewsWithIds.put(R.id.item_three, 4);
    sViewsWithIds.put(R.id.item_four, 5);
    sViewsWithIds.put(R.id.clue_title_container, 6);
    sViewsWithIds.put(R.id.go_clue_page, 7);
    sViewsWithIds.put(R.id.clue_divide, 8);
    sViewsWithIds.put(R.id.go_setting_btn, 9);
    sViewsWithIds.put(R.id.props_container, 10);
  }
}
