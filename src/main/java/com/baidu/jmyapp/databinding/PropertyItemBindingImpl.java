/*
 * Binds the school list row layout to the four views that SchoolListItemBinding declares. The
 * static table sends each view id to a slot, mapBindings fills a five-element array from the
 * inflated tree, and the private constructor hands slots 1 to 4 to the superclass and keeps slot 0
 * as the root. With no variables, the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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
 * Binding for R.layout.item_school_list, one school search result row. No variables.
 */
public class PropertyItemBindingImpl extends SchoolListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take the slots after it.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts, and the count
        // passed to mapBindings must stay one above the highest slot, so adding an id means
        // changing all three places.
        sViewsWithIds.put(R.id.first_text_view, 1);
        sViewsWithIds.put(R.id.second_text_view, 2);
        sViewsWithIds.put(R.id.third_text_view, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PropertyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and 4 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PropertyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, so that setRootTag can then
        // store this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the dirty bit is set only once every view field is assigned; requestRebind
        // then schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so a check from another
        // thread sees either the set bit or the cleared value, never a torn long.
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
        // There is nothing to write to the views, so executing only clears the dirty bit, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
