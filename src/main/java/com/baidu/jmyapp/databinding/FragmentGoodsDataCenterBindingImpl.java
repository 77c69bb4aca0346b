/*
 * Concrete binding for the goods data center fragment layout. It maps the inflated tree into an
 * array of four slots, passes slots 1 to 3 to the parent constructor and keeps slot 0, the root
 * RelativeLayout, privately. The layout declares no variables or observed fields, so the one
 * scheduled bind pass only clears the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;

public class FragmentGoodsDataCenterBindingImpl extends FragmentGoodsDataCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the indices read in the private constructor: the empty text
        // id maps to 3 and is cast from bindings[3].
        sViewsWithIds.put(R.id.period_select_view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.empty_text_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    /**
     * Starts fully dirty, then invalidateAll() narrows the flags to 1.
     */
    private long dirtyFlags = -1L;

    public FragmentGoodsDataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsDataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (DateSelectView) bindings[1]
                , (MPtrRecyclerView) bindings[2]
        );
        // The parent class has no field for the root, so it is kept here as a RelativeLayout from
        // slot 0; the cast fails if the layout's root is another type.
        this.root = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read, then setRootTag records this binding on the
        // root view passed in.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag word means a bind is pending; the check holds the lock that guards
            // every write to it.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; zeroing the flags ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
