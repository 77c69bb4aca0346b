/*
 * Concrete binding that extends FragmentSchoolCaseBinding and fills it from an 8-slot array. Slot
 * 0 holds the FrameLayout root, and slots 1 to 7 hold the views whose ids sViewsWithIds lists,
 * from the tab strip to the empty-state view. The private constructor casts each slot and passes
 * it to the parent. With no variables and no observed fields, a binding pass only clears the dirty
 * flag.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class SchoolCourseFragmentBindingImpl extends FragmentSchoolCaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, R.id.viewpager is slot 6 and is later cast to
        // DispatchEventViewPager.
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.status_select_menu_bg, 2);
        sViewsWithIds.put(R.id.status_select_menu, 3);
        sViewsWithIds.put(R.id.single_line_choice_view_wrap, 4);
        sViewsWithIds.put(R.id.single_line_choice_view, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.empty_text_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public SchoolCourseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SchoolCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, so slot 7 comes first and slot 1,
        // the SmartTabLayout, comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.baidu.jmyapp.widget.SingleLineChoiceView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.baidu.jmyapp.widget.SingleImageDropDownMenu) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager) bindings[6]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is requested only after every field and the root
        // tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does. hasPendingBindings then reports false until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
