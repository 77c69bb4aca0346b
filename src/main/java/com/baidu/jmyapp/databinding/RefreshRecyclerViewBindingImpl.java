/*
 * Binds a layout with a FrameLayout root and two views registered under the refreshLayout and
 * recyclerView ids. It maps them into a three-slot array, passes the RecyclerView and the
 * SmartRefreshLayout to the ActivityHomeBinding constructor, and keeps the root privately. It
 * declares no variables or observed fields, so its one bind pass only clears the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerViewBindingImpl extends ActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indices cast in the private constructor, for
        // example the recycler view id to 2.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * Starts fully dirty until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public RefreshRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root slot plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the SmartRefreshLayout from slot 1, in the
        // order the parent constructor's parameters take them.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        // Slot 0 holds the layout's root, cast to FrameLayout; its plain tag is then cleared and
        // setRootTag stores this binding on it.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the flags as 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a bind is pending; reads and writes use the same lock.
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
        // No fields are observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values to apply; zeroing the flags ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
