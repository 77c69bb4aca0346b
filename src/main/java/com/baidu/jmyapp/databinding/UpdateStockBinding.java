/*
 * Binds a stock update screen whose root is a ScrollView. Its two LinearLayouts and two TextViews
 * are passed to ProductStockBinding, and there are no variables. mapBindings fills five slots: 0
 * for the root, 1 to 4 from the id table. Construction casts the slots, clears the root tag,
 * stores itself on root and requests an empty pass, tracked by dirtyFlags under the instance lock.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class UpdateStockBinding extends ProductStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id gets a slot index; slot 0 stays free for the ScrollView root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.update_stock_item_view, 1);
        viewsWithIds.put(R.id.update_stock_bar_view, 2);
        viewsWithIds.put(R.id.update_stock_batch, 3);
        viewsWithIds.put(R.id.update_stock_done, 4);
    }

    @NonNull
    private final ScrollView scrollView;
    private long dirtyFlags = -1;

    public UpdateStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UpdateStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in order: bar view (2), batch text (3), done text (4), item view (1). The two
        // LinearLayouts and the two TextViews can each be swapped without a compile error.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used; setRootTag then records this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings clears the flag.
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
        // There are no variables to set, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the reset is the whole pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
