/*
 * Builds the concrete binding for the order data center fragment layout. It looks up four views by
 * id into a five-slot array, with slot 0 holding the RelativeLayout root, and passes them to the
 * parent constructor in its own order. With no variables or observed fields, binding only sets and
 * clears a dirty flag under the lock on this. The constructor's call to invalidateAll starts the
 * first rebind.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;

public class OrderDataCenterFragmentBindingImpl extends OrderDataCenterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are fixed here, and the constructor reads the array by these numbers.
        sViewsWithIds.put(R.id.period_select_view, 1);
        sViewsWithIds.put(R.id.source_select_menu, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.empty_text_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public OrderDataCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root slot 0 plus four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDataCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot order. empty_text_view's slot 4 comes first, then slot
        // 1, then R.id.recyclerview's slot 3, then the menu's slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.baidu.jmyapp.datacenter.widget.DateSelectView) bindings[1]
            , (com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView) bindings[3]
            , (com.baidu.jmyapp.widget.DropDownMenu) bindings[2]
            );
        // Slot 0 holds the RelativeLayout root. Its tag is cleared, and the binding is then
        // recorded on root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, which replaces the all-ones starting value so that
                // hasPendingBindings reports true.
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
        // No layout variables exist. Every id gets true, and nothing is kept.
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
            // Clearing to 0 is the whole binding step, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
