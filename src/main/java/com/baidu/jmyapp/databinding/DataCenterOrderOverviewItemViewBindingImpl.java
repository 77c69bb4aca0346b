/*
 * Builds the concrete binding for the order overview item layout. The constructor finds views
 * through a static table from view id to array slot, passes them to the base class in its
 * parameter order, and then schedules a first rebind. The layout has no variables and no observed
 * fields, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the lock on this.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;

public class DataCenterOrderOverviewItemViewBindingImpl extends DataCenterOrderOverviewItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Each id gets a fixed slot, from 1 to 9. Slot 0 is left for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.overview_title, 4);
        sViewsWithIds.put(R.id.go_setting_btn, 5);
        sViewsWithIds.put(R.id.props_container, 6);
        sViewsWithIds.put(R.id.enter_full_screen, 7);
        sViewsWithIds.put(R.id.chart_report_view, 8);
        sViewsWithIds.put(R.id.no_chart_data, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DataCenterOrderOverviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers root slot 0 plus the nine id slots. Adding an id means adding a slot
        // and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DataCenterOrderOverviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order. For example,
        // R.id.chart_report_view fills slot 8 but is the first view argument, and
        // R.id.main_title's slot 1 is the sixth. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.widget.ChartReportView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root LinearLayout comes from slot 0. Its plain tag is cleared, and setRootTag
        // records this binding on the root so bind can find it later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, because it
        // runs after super returns. This call replaces that value with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All reads and writes of the flag lock on this, so a request from one thread and
                // execution on another see the same value.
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
        // The layout declares no variables, so nothing is stored. The method returns true for
        // every id.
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
            // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
