/*
 * Connects the coupon verification layout to its abstract binding. A static table gives sixteen
 * view ids their slots in a 19-entry array, ViewDataBinding.mapBindings fills that array from the
 * inflated tree, and the private constructor casts each slot and hands it to the parent. No
 * variables or observed fields exist, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class ActivityCouponVerificationBindingImpl extends ActivityCouponVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry
        // here; those three views are located by their tags, which the constructor then clears.
        // Example: R.id.clear maps to slot 13, which is cast to ImageView and passed as
        // clearButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon, 3);
        sViewsWithIds.put(R.id.goods_name, 4);
        sViewsWithIds.put(R.id.goods_type, 5);
        sViewsWithIds.put(R.id.valid_date, 6);
        sViewsWithIds.put(R.id.verify_shop, 7);
        sViewsWithIds.put(R.id.receiver, 8);
        sViewsWithIds.put(R.id.tel, 9);
        sViewsWithIds.put(R.id.order_num, 10);
        sViewsWithIds.put(R.id.scan_code_btn, 11);
        sViewsWithIds.put(R.id.input, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.coupon_status, 14);
        sViewsWithIds.put(R.id.use_coupon, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.no_right, 17);
        sViewsWithIds.put(R.id.back_home_btn, 18);
    }

    public ActivityCouponVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one slot for each index 0 to 18, where 18 is the highest slot in
        // the table (back_home_btn).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCouponVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 18
        // comes first. Passing 0 as the local field count means no observable fields are tracked,
        // in line with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the root and the two containers at slots 1 and 2 after mapBindings
        // has used them to find these views.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can later look the binding up
        // from that view.
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags already holds all ones here;
        // this call replaces it with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidateAll.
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so the views keep
            // whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
