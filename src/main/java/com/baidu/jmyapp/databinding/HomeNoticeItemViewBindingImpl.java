/*
 * Fills the HomeNoticeItemViewBinding views from one scan of the inflated tree into a five-slot
 * array. An id table covers slots 1 to 4, and slot 0 holds the root RelativeLayout. With no
 * variables or observable fields, the rebind cycle only sets, reports and clears one dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.youth.banner.Banner;

public class HomeNoticeItemViewBindingImpl extends HomeNoticeItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notice_image, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.notice_right_arrow, 3);
    sViewsWithIds.put(R.id.notice_banner, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public HomeNoticeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeNoticeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from the table's: divider from slot 2, then the banner from slot
    // 4, the notice image from slot 1 and the right arrow from slot 3.
    super(bindingComponent, root,
        0
        , (View) bindings[2]
        , (Banner) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // Returns true for any variable id and stores nothing.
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
