/*
 * Concrete binding for a clue list row. It maps the row's views into a ten-slot array, passes them
 * to the parent constructor and marks itself dirty once. The row has no variables or observed
 * fields, so the bind pass changes no view and only clears the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ItemClueListBindingImpl extends ItemClueListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run in the order the ids are registered here, which differs from the order of the
        // parent constructor's parameters.
        sViewsWithIds.put(R.id.clue_time_text, 1);
        sViewsWithIds.put(R.id.clue_connect_status, 2);
        sViewsWithIds.put(R.id.clue_mobile_text, 3);
        sViewsWithIds.put(R.id.clue_copy_btn, 4);
        sViewsWithIds.put(R.id.clue_content_view, 5);
        sViewsWithIds.put(R.id.clue_content_text, 6);
        sViewsWithIds.put(R.id.clue_content_expend, 7);
        sViewsWithIds.put(R.id.clue_source_btn, 8);
        sViewsWithIds.put(R.id.clue_call_btn, 9);
    }

    /**
     * Initially all bits set, which keeps the binding dirty until invalidateAll().
     */
    private long dirtyFlags = -1L;

    public ItemClueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: callButton
        // comes first and reads slot 9, and timeText comes last and reads slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // The superclass assigned itemContainer (the root) from slot 0 before this line runs.
        this.itemContainer.setTag(null);
        // Stores this binding on the passed root view so later lookups of the row find it.
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means a bind is still due; the read holds the same lock as the
            // writes.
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
        // No observed fields exist, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to set on the row's views; clearing the flags is all the bind does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
