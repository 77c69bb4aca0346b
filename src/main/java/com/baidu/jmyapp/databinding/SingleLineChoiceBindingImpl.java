/*
 * Concrete binding that finds a SingleLineChoiceView, an XRecyclerView2 and an empty-state
 * TextView under a FrameLayout root and passes them to BaseClueBinding. It has no variables or
 * observed fields, so its state is a single dirty flag. invalidateAll sets that flag and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.baidu.jmyapp.widget.XRecyclerView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleLineChoiceBindingImpl extends BaseClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_line_choice_view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.empty_text_view, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public SingleLineChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is single_line_choice_view, 2 is recyclerview and 3 is
        // empty_text_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleLineChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, which runs text, list, chooser, so
        // the slots go 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (XRecyclerView2) bindings[2]
            , (SingleLineChoiceView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark this binding dirty.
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
