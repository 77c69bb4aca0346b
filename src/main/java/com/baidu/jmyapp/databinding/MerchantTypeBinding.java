/*
 * Binds the opened-merchant item layout without variables, filling MerchantOpenedItemBinding with
 * five TextViews found by id. mapBindings returns six slots: 0 is the LinearLayout root, and 1 to
 * 5 come from the table below. The constructor casts each slot, clears the root tag, stores itself
 * on root and requests a pass. That pass only resets dirtyFlags, which the instance lock guards.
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

public class MerchantTypeBinding extends MerchantOpenedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers are positions in the mapBindings array; slot 0 is reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.merchant_type, 1);
        viewsWithIds.put(R.id.merchant_status, 2);
        viewsWithIds.put(R.id.merchant_type_target, 3);
        viewsWithIds.put(R.id.merchant_type_desc, 4);
        viewsWithIds.put(R.id.enter, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MerchantTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one root slot plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MerchantTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read as enter (5), status (2), type (1), description (4), target (3), in
        // the parent's parameter order. All are TextView, so a wrong slot still compiles.
        super(bindingComponent, root, 0
                , (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True until executeBindings runs after construction or invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock and schedules the pass instead of running it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions, so resetting the flag is all the pass does.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
