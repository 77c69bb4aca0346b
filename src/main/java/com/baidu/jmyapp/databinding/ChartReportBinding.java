/*
 * Binds the chart report layout and keeps one String variable, the label, in titleText. The
 * superclass view fields are filled from the views that mapBindings finds. setLabel, or
 * setVariable with id 1, stores the label, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears all dirty bits under the instance lock, then writes the
 * label into titleText. hasPendingBindings and invalidateAll share the same dirtyFlags field.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public class ChartReportBinding extends SmartTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 2 to 6 of the bindings array by view id; slot 0 is the root, and slot 1
        // (titleText) is not located through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tendency_chart, 2);
        sViewsWithIds.put(R.id.chart_report_view, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.show_empty, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    /**
     * All bits set at the start, so the first executeBindings applies the label.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ChartReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChartReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baidu.jmyapp.widget.ChartReportView) bindings[3]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.baidu.jmyapp.widget.TendencyChart) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, which still falls inside the 0x3 mask, so the first
        // pass sets the title text.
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
            // 0x2 marks a full refresh and is kept apart from the label bit 0x1; executeBindings
            // treats either bit as a reason to set the text.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
            // Only id 1 is recognised, and its value is cast to String, so a non-String throws
            // ClassCastException; every other id returns false.
            if (1 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setLabel that runs after this point
            // sets 0x1 again and leaves a rebind pending.
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;

        // Example: after setLabel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // set; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the label.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
