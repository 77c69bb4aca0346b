/*
 * Binds a FrameLayout holding an LRecyclerView and an empty-state TextView, passing both to
 * BaseMessageBinding. There are no variables or expressions. mapBindings yields three slots: root,
 * list and text. The constructor clears the root's tag, stores itself on root and requests one
 * empty pass, tracked by dirtyFlags under the instance lock.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecyclerViewEmptyBinding extends BaseMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is the list and slot 2 the empty text; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerview, 1);
        viewsWithIds.put(R.id.empty_text_view, 2);
    }

    @NonNull
    private final FrameLayout frameLayout;
    private long dirtyFlags = -1;

    public RecyclerViewEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root slot plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerViewEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text goes first and the list second, matching the parent's parameter order. Their
        // types differ, so a swap would not compile.
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (LRecyclerView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag is cleared after mapping so it no longer looks like a binding marker.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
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
        // Schedules executeBindings outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since there is nothing to bind.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
