/*
 * Concrete binding for the trend item layout. It maps the views of an inflated tree into an array,
 * passes them to the parent constructor and marks itself as needing one bind pass. The layout has
 * no variables and no observed fields, so that pass sets nothing on the views and only clears the
 * dirty flag. sViewsWithIds tells mapBindings which array slot each view id fills; slot 0 holds
 * the root.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.widget.ChartReportView;

public class DataCenterDsrDataTrendItemViewBindingImpl extends DataCenterDsrDataTrendItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indices the private constructor reads: the chart id
        // maps to 4 and is cast from bindings[4], so changing one side alone casts the wrong view
        // or fails.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.enter_full_screen, 2);
        sViewsWithIds.put(R.id.period_select_view, 3);
        sViewsWithIds.put(R.id.chart_report_view, 4);
        sViewsWithIds.put(R.id.no_chart_data, 5);
    }

    /**
     * All bits set means dirty until invalidateAll() runs in the constructor.
     */
    private long dirtyFlags = -1L;

    public DataCenterDsrDataTrendItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one slot for the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DataCenterDsrDataTrendItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChartReportView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (DateSelectView) bindings[3]
        );
        // this.root is the LinearLayout field taken from slot 0, not the View parameter. Its plain
        // tag, which mapBindings read, is cleared before setRootTag stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still due. The read holds the same lock as the writes in
            // invalidateAll and executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
