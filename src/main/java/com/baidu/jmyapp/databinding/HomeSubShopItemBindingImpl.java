/*
 * Resolves the root FrameLayout and the avatar, title and mark_selected views of the
 * home_sub_shop_item_view layout, and passes the three children to the parent's fields. Pending
 * work is the long mDirtyFlags under synchronized(this): invalidateAll sets it to 1 and requests a
 * rebind, executeBindings zeroes it, and hasPendingBindings checks it.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class HomeSubShopItemBindingImpl extends HomeSubShopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are avatar 1, title 2 and mark_selected 3; the root occupies slot 0.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.mark_selected, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeSubShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root slot plus the three id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSubShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out as 1, 3, 2 because the parent takes avatar, then markSelected, then title,
        // while the ids were numbered avatar, title, mark_selected.
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.widget.CircleAvatarView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding against the root view.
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
