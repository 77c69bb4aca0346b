/*
 * Binds a layout holding a title, a container, a banner with its indicator and a no-permission tip
 * to HomeKingkongItemViewBinding, using a six-slot array built by ViewDataBinding.mapBindings. The
 * parent constructor takes five views, so slot 0, the root LinearLayout, is kept in a private
 * field here. There are no variables or observed fields, so the dirty flag only tracks whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class KingKongBindingImpl extends HomeKingkongItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array mapBindings returns. Slot 0 has no entry because it is
        // reserved for the root view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.kingkong_banner, 3);
        sViewsWithIds.put(R.id.kingkong_indicator, 4);
        sViewsWithIds.put(R.id.no_permission_tips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public KingKongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KingKongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slots 2, 3, 4 and 5, then slot 1, so the
        // title TextView is passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root element of the layout must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag stores this
        // binding on the root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind, so a first pass of
        // executeBindings is queued.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
