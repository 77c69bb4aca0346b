package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binds the auto refund agreement layout, whose root is a ScrollView, onto the fields of
 * AutoRefundActivityBinding.
 */
public class AutoRefundAgreementBinding extends AutoRefundActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine id slots (1 to 9) plus the root in slot 0 give the array size of 10 used below.
        sViewsWithIds.put(R.id.auto_refund_bg, 1);
        sViewsWithIds.put(R.id.btn_view, 2);
        sViewsWithIds.put(R.id.btn_view_line_1, 3);
        sViewsWithIds.put(R.id.agree_radio_btn, 4);
        sViewsWithIds.put(R.id.agree_radio, 5);
        sViewsWithIds.put(R.id.policy_agree_text, 6);
        sViewsWithIds.put(R.id.policy_name_text, 7);
        sViewsWithIds.put(R.id.agree_btn, 8);
        sViewsWithIds.put(R.id.agree_progress, 9);
    }
    /**
     * Starts with all bits set, so the binding counts as dirty before it is first bound.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public AutoRefundAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 10 must stay equal to the highest slot plus one; a smaller value breaks the
        // bindings[9] read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AutoRefundAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order. The agree button (slot 8) and
        // the progress bar (slot 9) come first, so the slot indexes are not in sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag once mapBindings has consumed it.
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
            // Bit 0 is the only flag, since this layout declares no variables.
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
            // Cleared under the lock that hasPendingBindings also takes.
            this.dirtyFlags = 0;
        }
    }
}
