/*
 * Builds the concrete binding for the school search layout. It maps seven ids into an eight-slot
 * array, with the RelativeLayout root in slot 0, and hands the views to the parent constructor in
 * that constructor's order. No variables or observed fields exist, so rebinding only moves a dirty
 * flag under the lock on this. The constructor starts it with invalidateAll.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;

public class SchoolSearchBindingImpl2 extends SchoolSearchBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the tree order set here. The constructor reads the slots by number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 1);
        sViewsWithIds.put(R.id.input_container, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.searchviewpagertab, 6);
        sViewsWithIds.put(R.id.searchviewpager, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SchoolSearchBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root slot 0 plus seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SchoolSearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. R.id.cancel is slot 5 but goes
        // first, R.id.clear is 4, R.id.input is 3, and the pager's slot 7 comes before the tab's
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager) bindings[7]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[6]
            );
        // Slot 0 holds the RelativeLayout root. After its tag is cleared, setRootTag stores this
        // binding on root, and invalidateAll queues the first pass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 overrides the all-ones initial value, so exactly one rebind is pending.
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
        // There is nothing to store, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0, which ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
