/*
 * Binds the setting row layout to its single label TextView. The id table puts setting_label in
 * slot 1, mapBindings fills a two-element array, and the private constructor passes slot 1 to
 * ShopInfoSettingItemBinding and keeps slot 0 as the root. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, under the instance lock.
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
 * Binding for R.layout.shop_info_setting_item, one labelled setting row. No variables.
 */
public class TitleBarBinding extends ShopInfoSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take the slots after it.
        sViewsWithIds = new SparseIntArray();
        // A single id gives slot 1, so mapBindings is asked for 2 slots; another id would need
        // slot 2, a count of 3 and a new cast in the private constructor.
        sViewsWithIds.put(R.id.setting_label, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and 1 id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view under setting_label must be a TextView, or this cast fails while the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after the root field is assigned and tagged, so the rebind it requests sees
        // a complete binding.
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
        // Clearing the flag is the whole execution, as nothing is bound; hasPendingBindings stays
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
