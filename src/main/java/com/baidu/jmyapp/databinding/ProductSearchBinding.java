/*
 * Binds a layout with a LinearLayout root and ten views found by id, then hands them to the
 * superclass constructor. The ten are: an input FrameLayout holding an EditText, a clear
 * RelativeLayout, a cancel TextView, a SlidingTabLayout over a DispatchEventViewPager, a
 * SingleImageDropDownMenu with its RelativeLayout background, and a bottom RelativeLayout with a
 * TextView. No variables exist, so the binding methods only manage one dirty flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public class ProductSearchBinding extends ProductManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 10 of the eleven-slot array passed to mapBindings; slot 0 is the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_container, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.viewpagertab, 5);
        sViewsWithIds.put(R.id.status_select_menu_bg, 6);
        sViewsWithIds.put(R.id.status_select_menu, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.new_product_btn, 10);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProductSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. For example,
        // bottom_view at slot 9 comes first, and input_container at slot 1 is fifth. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.baidu.jmyapp.widget.SingleImageDropDownMenu) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true; the rebind then reaches
            // executeBindings, which only resets the flag.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // No variables are declared, so every id is reported as set and the value is dropped.
          return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
