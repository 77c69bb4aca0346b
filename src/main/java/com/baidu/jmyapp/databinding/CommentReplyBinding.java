/*
 * Binds the comment reply layout with no variables or expressions. It pulls the root and four
 * id-tagged views out of the inflated tree and hands the four views to
 * ActivityCommentReplyBinding. Construction finds the views through mapBindings, clears their
 * tags, registers itself on the root and schedules one empty binding pass. dirtyFlags, guarded by
 * the instance lock, is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 设置评论回复的绑定
 */
public class CommentReplyBinding extends ActivityCommentReplyBinding {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is kept for the root,
        // so four ids need an array of five.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.comment_warning_view, 1);
        viewsWithIds.put(R.id.comment_reply_content, 2);
        viewsWithIds.put(R.id.comment_reply_num, 3);
        viewsWithIds.put(R.id.comment_reply_btn, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public CommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four ids above. Adding an id needs the next slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CommentReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by id: 4 is the reply button, 2 the content field, 3 the count and 1 the
        // warning view, in the parent's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4], (EditText) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on root so a
        // later lookup on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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
        // Called outside the lock. It schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag is the whole pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
