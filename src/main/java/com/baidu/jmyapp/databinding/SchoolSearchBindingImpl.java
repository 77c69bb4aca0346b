/*
 * Resolves fourteen views of an inflated tree, the root FrameLayout plus thirteen id-mapped views,
 * and passes the thirteen to the ActivitySchoolBinding constructor. The children include two pairs
 * of a DispatchEventViewPager with a SmartTabLayout, one pair at schoolviewpager and
 * schoolviewpagertab and another at searchviewpager and searchviewpagertab, along with an EditText
 * and several containers. As in the other bindings, the long mDirtyFlags under synchronized(this)
 * is the only binding state: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class SchoolSearchBindingImpl extends ActivitySchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order of these entries. A new id appended here would need slot
        // 14 and a larger size in the mapBindings call.
        sViewsWithIds.put(R.id.schoolviewpager, 1);
        sViewsWithIds.put(R.id.schoolviewpagertab, 2);
        sViewsWithIds.put(R.id.school_search_btn, 3);
        sViewsWithIds.put(R.id.search_page, 4);
        sViewsWithIds.put(R.id.search_title, 5);
        sViewsWithIds.put(R.id.input_container, 6);
        sViewsWithIds.put(R.id.input, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.search_grey_bg, 10);
        sViewsWithIds.put(R.id.search_fragment_container, 11);
        sViewsWithIds.put(R.id.searchviewpagertab, 12);
        sViewsWithIds.put(R.id.searchviewpager, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SchoolSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the thirteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SchoolSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the alphabetical order of the id names, not in slot order: cancel (slot
        // 9), clear (8), input (7), input_container (6) and so on to searchviewpagertab (12). Each
        // cast must match the view type declared for that id, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager) bindings[1]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager) bindings[13]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[12]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
