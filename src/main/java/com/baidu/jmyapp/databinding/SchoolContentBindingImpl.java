/*
 * Concrete binding for the school content layout. It maps the inflated tree into a seven-slot
 * array, hands slots 1 to 6 to the parent constructor and keeps the FrameLayout root from slot 0.
 * With no variables or observed fields, the single scheduled bind pass writes nothing to the views
 * and only clears the dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class SchoolContentBindingImpl extends SchoolContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's slot must match the index the private constructor reads, for example the web
        // view id to 6, or the wrong view is cast.
        sViewsWithIds.put(R.id.content_title, 1);
        sViewsWithIds.put(R.id.content_tag_views, 2);
        sViewsWithIds.put(R.id.content_time_wrap, 3);
        sViewsWithIds.put(R.id.content_time, 4);
        sViewsWithIds.put(R.id.content_pv, 5);
        sViewsWithIds.put(R.id.notice_content_web_view, 6);
    }
    // views
    @NonNull
    private final FrameLayout root;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's invalidateAll() call.
     */
    private long dirtyFlags = -1L;

    public SchoolContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root slot plus the six registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchoolContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: pvText comes first from
        // slot 5 and titleText fifth from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (WebView) bindings[6]
        );
        // The parent class has no root field, so the FrameLayout root from slot 0 is kept here.
        // Its plain tag is then cleared before setRootTag stores this binding on it.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag word means a bind is pending; the lock matches the writes in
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values to bind; resetting the flags is what clears the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
