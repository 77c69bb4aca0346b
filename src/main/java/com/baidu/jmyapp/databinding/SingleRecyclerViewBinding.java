package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout whose root is itself the RecyclerView, so no id table is needed.
 */
public class SingleRecyclerViewBinding extends ActivityShopBasicInfoSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child views are looked up by id; only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so a rebind is pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public SingleRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds only the root view in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed up as the recyclerView field, so the recycler and the root are the
        // same view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the root tag; here that tag is on the recycler view itself.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable.
     * @param variableId the identifier of the variable.
     * @param variable the variable value.
     * @return {@code true} if variable was set, {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Called when a variable is changed.
     * @param localFieldId the id of the changed variable in its Layout.
     * @param object the observable object being bound.
     * @param fieldId the field identifier passed in the listener registration.
     * @return {@code true} if the change was handled, {@code false} otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
    return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit and then asks for a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
