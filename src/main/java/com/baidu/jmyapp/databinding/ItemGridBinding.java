/*
 * Binds a grid layout with no variables. It fills HomeDataReminderItemBinding with a LinearLayout
 * container and five item views. mapBindings walks the tree into a seven-slot array: slot 0 is the
 * FrameLayout root, slot 1 the container, and slots 2 to 6 the ids in the table below. The
 * constructor clears the view tags, registers itself on root and schedules an empty pass.
 * dirtyFlags, guarded by the instance lock, tracks whether that pass is pending.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ItemGridBinding extends HomeDataReminderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids start at slot 2 because slot 1 is taken by the container, which has no id entry here
        // and is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_one, 2);
        viewsWithIds.put(R.id.item_two, 3);
        viewsWithIds.put(R.id.item_three, 4);
        viewsWithIds.put(R.id.item_four, 5);
        viewsWithIds.put(R.id.item_five, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root, the container and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Item views are passed in id order five, four, one, three, two (slots 6, 5, 2, 4, 3),
        // matching the parent's parameters, all typed as View.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (View) bindings[6], (View) bindings[5], (View) bindings[2], (View) bindings[4]
                , (View) bindings[3]
        );
        // The container's binding tag is cleared once mapBindings has used it.
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; clearing the flag ends the pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
