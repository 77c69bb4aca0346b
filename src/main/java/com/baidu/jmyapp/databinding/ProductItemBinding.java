/*
 * Binds the course item layout for SchoolCourseItemBinding without variables. mapBindings returns
 * five slots: slot 0, the RelativeLayout root, and four id-tagged views. Unlike the sibling
 * bindings, this one keeps no root field of its own and passes slot 0 straight to the parent along
 * with a title, tag row, count text and a RoundedImageView. Construction clears the parent's
 * actionArea tag, registers on root and schedules an empty pass tracked by dirtyFlags.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.RoundedImageView;

public class ProductItemBinding extends SchoolCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 come from these ids; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_title, 1);
        viewsWithIds.put(R.id.item_tag_views, 2);
        viewsWithIds.put(R.id.item_pv_num_text, 3);
        viewsWithIds.put(R.id.pic, 4);
    }

    private long dirtyFlags = -1;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed is count text (3), tag row (2), title (1), root (0) and image (4), matching
        // the parent's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1], (RelativeLayout) bindings[0]
                , (RoundedImageView) bindings[4]
        );
        // actionArea is a parent field; its binding tag is cleared now that mapping is done.
        this.actionArea.setTag(null);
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
        // There are no variables, so every id reports success and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass is only the flag reset.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
