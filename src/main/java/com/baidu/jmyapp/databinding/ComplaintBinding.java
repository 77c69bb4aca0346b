/*
 * Binds a layout with a RelativeLayout root and ten views found by id. Those views are cast and
 * passed to the superclass constructor, which holds them as fields. Nothing in the layout is bound
 * by expression, so setVariable and onFieldChange ignore their input. executeBindings only resets
 * the single dirty flag that invalidateAll sets.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public class ComplaintBinding extends CommentComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the eleven-slot bindings array; slot 0, the root, is not in
        // the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_warning_view, 1);
        sViewsWithIds.put(R.id.compliant_reason, 2);
        sViewsWithIds.put(R.id.compliant_reason_text, 3);
        sViewsWithIds.put(R.id.content_area, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.content_num, 6);
        sViewsWithIds.put(R.id.upload_image_text, 7);
        sViewsWithIds.put(R.id.upload_view_line_1, 8);
        sViewsWithIds.put(R.id.upload_view_line_2, 9);
        sViewsWithIds.put(R.id.comment_compliant_btn, 10);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ComplaintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComplaintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.content maps to slot 5 and is passed as the EditText ahead of content_area at slot
        // 4. Any change to an index here or in the table must keep each slot cast to the real type
        // of its view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x1 is the only bit used; any nonzero value keeps hasPendingBindings true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The superclass receives a local field count of 0, so no observable fields exist and no
        // change is ever reported.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
