/*
 * Binds the school rule fragment layout to its refresh layout and rule content container. The id
 * table puts the two ids in slots 1 and 2, mapBindings fills a three-element array, and the
 * private constructor passes those slots to SchoolRuleBinding and keeps slot 0 as the root. The
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, under the
 * instance lock.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.fragment_school_rule: the refresh layout and the rule content container.
 * No variables.
 */
public class RefreshRuleBindingImpl extends SchoolRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take the slots after it.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must stay in step with the casts in the private constructor and with
        // the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RefreshRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and 2 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a SmartRefreshLayout and slot 2 a LinearLayout; a view of another type
        // under those ids fails the cast here when the binding is built.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables: one bit marks the binding dirty until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables means no view writes; clearing the flag is all executeBindings does, so
        // hasPendingBindings turns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
