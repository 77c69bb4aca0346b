/*
 * Concrete binding for a comment row. mapBindings walks the inflated tree once, putting the root
 * in slot 0 and each view whose id is listed in sViewsWithIds in that id's slot. The private
 * constructor then passes slots 1 to 23, in order, to the parent's fields. The layout has no
 * variables or expressions, so the dirty-flag methods only record whether a rebind is pending:
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.item_comment_list, one comment row. The four image cells (first to fourth
 * avatar) sit inside first_container, the image row. No variables.
 */
public class ItemCommentBinding extends ItemCommentListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take the slots after it.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings index cast in the private constructor;
        // swapping two ids gives the parent's fields the wrong views or fails a cast.
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.third_text, 3);
        sViewsWithIds.put(R.id.first_avatar, 4);
        sViewsWithIds.put(R.id.second_avatar, 5);
        sViewsWithIds.put(R.id.third_avatar, 6);
        sViewsWithIds.put(R.id.fourth_avatar, 7);
        sViewsWithIds.put(R.id.first_container, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
        sViewsWithIds.put(R.id.fifth_text, 10);
        sViewsWithIds.put(R.id.sixth_text, 11);
        sViewsWithIds.put(R.id.seventh_text, 12);
        sViewsWithIds.put(R.id.fifth_avatar, 13);
        sViewsWithIds.put(R.id.eighth_text, 14);
        sViewsWithIds.put(R.id.ninth_text, 15);
        sViewsWithIds.put(R.id.tenth_text, 16);
        sViewsWithIds.put(R.id.eleventh_text, 17);
        sViewsWithIds.put(R.id.second_container, 18);
        sViewsWithIds.put(R.id.twelfth_text, 19);
        sViewsWithIds.put(R.id.thirteenth_text, 20);
        sViewsWithIds.put(R.id.fourteenth_text, 21);
        sViewsWithIds.put(R.id.fifteenth_text, 22);
        sViewsWithIds.put(R.id.sixteenth_text, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root and 23 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout, or construction throws
     * ClassCastException.
     */
    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.baidu.jmyapp.widget.RoundedImageView) bindings[4]
            , (com.baidu.jmyapp.widget.RoundedImageView) bindings[5]
            , (com.baidu.jmyapp.widget.RoundedImageView) bindings[6]
            , (com.baidu.jmyapp.widget.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.baidu.jmyapp.widget.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so the
        // library can find it from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set all ones after super returned; this sets the flag to 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read or write.
        synchronized(this) {
                // No variables: one bit marks the binding dirty until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the layout has no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
