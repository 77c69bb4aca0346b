/*
 * Concrete binding that locates a list and an empty-state text under a FrameLayout root and passes
 * them to SchoolSearchBinding. It keeps no variables or observed fields, so binding work reduces
 * to dirty-flag bookkeeping. Construction marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.XRecyclerView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerEmptyBindingImpl extends SchoolSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.empty_text_view, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public RecyclerEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three slots: 0 is the root, 1 is recyclerview and 2
        // is empty_text_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView from slot 2 goes before the list from slot 1, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (XRecyclerView2) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view, after which setRootTag records this binding on root so
        // the binding can be found again from its root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones
        // starting value of mDirtyFlags with 1 and requests the first rebind.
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
