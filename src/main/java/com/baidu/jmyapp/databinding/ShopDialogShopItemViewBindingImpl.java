/*
 * Concrete binding for a shop entry. It maps the inflated item into a four-slot array, passes
 * slots 1 to 3 to the parent constructor and keeps the FrameLayout root from slot 0. The item has
 * no variables or observed fields, so the single scheduled bind pass only clears the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ShopDialogShopItemViewBindingImpl extends ShopDialogShopItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices cast in the private constructor, for example the
        // radio id to 3.
        sViewsWithIds.put(R.id.province_bg, 1);
        sViewsWithIds.put(R.id.shop_name, 2);
        sViewsWithIds.put(R.id.shop_select_radio, 3);
    }
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * All bits set until invalidateAll() in the constructor.
     */
    private long dirtyFlags = -1L;

    public ShopDialogShopItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopDialogShopItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order matches slot order: slots 1, 2 and 3 fill provinceBg,
        // shopName and selectRadio.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Keeps the FrameLayout root from slot 0 because the parent class has no field for it;
        // clears the tag mapBindings read, then stores this binding on the root.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the item counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a bind is due; the read uses the same lock as the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is set on the item's views; clearing the flags ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
