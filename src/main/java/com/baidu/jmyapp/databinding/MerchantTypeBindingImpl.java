/*
 * Binds a merchant-type item layout, whose root LinearLayout holds four TextViews, to
 * ChooseMerchantUnopenedItemBinding. mapBindings fills a five-slot array, and the constructor
 * passes every slot, including the root, to the parent. No variables or observed fields exist, so
 * the dirty flag only marks whether a rebind is pending.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class MerchantTypeBindingImpl extends ChooseMerchantUnopenedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.merchant_type, 1);
        sViewsWithIds.put(R.id.merchant_type_target, 2);
        sViewsWithIds.put(R.id.merchant_type_desc, 3);
        sViewsWithIds.put(R.id.open_merchant, 4);
    }

    public MerchantTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MerchantTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed is slot 0, 1, 3, 2, 4: merchant_type_desc (slot 3) goes before
        // merchant_type_target (slot 2) because the parent's parameters take them in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is not declared here, so it is the inherited field filled from slot 0. Its
        // tag is cleared after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
