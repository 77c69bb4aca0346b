package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the course filter page layout, whose root is a FrameLayout, onto the fields declared by
 * SchoolCourseBinding.
 */
public class CourseFilterPageBinding extends SchoolCourseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 index the array returned by mapBindings, and slot 0 is the root, so the
        // array needs 7 entries.
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.single_line_choice_view_wrap, 2);
        sViewsWithIds.put(R.id.single_line_choice_view, 3);
        sViewsWithIds.put(R.id.course_filter, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.empty_text_view, 6);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty before its first pass.
     */
    private long dirtyFlags = -1L;
    /**
     * The root FrameLayout is kept here because the base class takes no parameter for it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public CourseFilterPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id slots plus the root; adding an id to the table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseFilterPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so for example slot 4
        // (course_filter) comes first and slot 1 (viewpagertab) comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (SingleLineChoiceView) bindings[3]
            , (HorizontalScrollView) bindings[2]
            , (DispatchEventViewPager) bindings[5]
            , (SmartTabLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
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
            // Only bit 0 is set because this layout has no variables whose changes need tracking.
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
            // Reset under the lock so that a concurrent hasPendingBindings call sees a consistent
            // value.
            this.dirtyFlags = 0;
        }
    }
}
