/*
 * Binds a layout whose root view is itself an MPtrRecyclerView, and hands that view to
 * ActivityChooseMerchantBinding's constructor. It has no identified children, variables or
 * observed fields. Its only state is a dirty flag, set by invalidateAll in the constructor and
 * cleared by executeBindings.
 */
package com.baidu.jmyapp.databinding;

import android.view.View;

public class PtrRecyclerBindingImpl extends ActivityChooseMerchantBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PtrRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough because the recycler view is the root and occupies index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PtrRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView) bindings[0]
            );
        // There is no separate root field; recyclerView, set by the superclass constructor from
        // slot 0, is the root, so this clears the root's tag before setRootTag records the binding
        // on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
}
