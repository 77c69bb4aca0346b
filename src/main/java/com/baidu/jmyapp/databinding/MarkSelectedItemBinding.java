package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binds the mark-selected item layout onto the view fields declared by PhoneTypeItemBinding; the
 * layout has no binding variables.
 */
public class MarkSelectedItemBinding extends PhoneTypeItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number given to each id is its slot in the array that mapBindings fills; slot 0 is
        // always the root view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.mark_selected, 2);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public MarkSelectedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must equal the highest slot number plus one (title 1, mark_selected 2, root
        // 0), or the indexing below goes out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarkSelectedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor's parameters, not in slot order,
        // so the slot indexes here do not run 0, 1, 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the layout tag on the root, which mapBindings has already read.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass once the views are in place.
        invalidateAll();
    }

    /**
     * Sets the binding variable.
     * @param variableId the identifier of the variable.
     * @param variable the variable value.
     * @return {@code true} if variable was set, {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Called when a variable is changed.
     * @param localFieldId the id of the changed variable in its Layout.
     * @param object the observable object being bound.
     * @param fieldId the field identifier passed in the listener registration.
     * @return {@code true} if the change was handled, {@code false} otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
    return false;
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under the same lock in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
