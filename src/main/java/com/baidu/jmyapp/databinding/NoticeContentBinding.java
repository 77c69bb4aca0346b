package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binds the notice content layout, whose root is a FrameLayout, onto the ActivityNoticeBinding
 * fields.
 */
public class NoticeContentBinding extends ActivityNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots are title 1, time 2 and the web view 3, with the root in slot 0, so 4 entries
        // are needed.
        sViewsWithIds.put(R.id.notice_title, 1);
        sViewsWithIds.put(R.id.notice_time, 2);
        sViewsWithIds.put(R.id.notice_content_web_view, 3);
    }
    /**
     * Every bit starts set, so the binding reads as dirty before its first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public NoticeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must track the table above; a lower value makes the bindings[3] read fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoticeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base order: web view, then time, then title, which is the reverse of the
        // slot order.
        super(bindingComponent, root, 0
            , (WebView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Bit 0 is the only dirty flag, since the layout has no variables.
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
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }
}
