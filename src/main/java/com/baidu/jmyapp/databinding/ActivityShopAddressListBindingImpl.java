/*
 * Concrete binding for activity_shop_address_list, with no variables. mapBindings fills a
 * four-slot array: index 0 is the root RelativeLayout, and sViewsWithIds places the list, the
 * button container and the button at 1, 2 and 3. The private constructor casts these slots in
 * reverse order to match the parent's parameters. mDirtyFlags is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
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

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.XRecyclerView2;

public class ActivityShopAddressListBindingImpl extends ActivityShopAddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shop_recyclerview, 1);
    sViewsWithIds.put(R.id.add_shop_address_btn_view, 2);
    sViewsWithIds.put(R.id.add_shop_address_btn, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityShopAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root at index 0 plus indices 1 to 3 from sViewsWithIds; it must stay
    // larger than the highest index registered there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityShopAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (XRecyclerView2) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means no pass has run since construction, or invalidateAll ran after the
      // last executeBindings.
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
