/*
 * Binds a layout with three slots: the root and two views found by id. All three are passed to the
 * superclass constructor, which owns the view fields. No variables are declared, so the flag
 * methods only record and clear a pending rebind.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public class NameItemBinding extends PropertyItemSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // text_name fills slot 1 and delete_btn fills slot 2; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.delete_btn, 2);
    }
    private long dirtyFlags = -1L;

    public NameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes to the superclass as its second view, so this class keeps no
        // root field of its own. The view at delete_btn is cast to RelativeLayout, so it must be
        // one in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rightLayout is a superclass field filled by the call above; its tag is cleared once the
        // views are mapped.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // No variables exist, so any id returns true and the value is not kept.
          return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
