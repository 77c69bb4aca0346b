/*
 * Exposes the XRecyclerView2 in the fragment_school_notice layout as a typed field, and builds
 * instances by inflating that layout or by binding an already inflated view. The overloads with no
 * component resolve DataBindingUtil's default component and forward to deprecated overloads. Those
 * give the layout resource to ViewDataBinding and cast the returned binding to this abstract type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.widget.XRecyclerView2;

public abstract class FragmentSchoolNoticeBinding extends ViewDataBinding {

    @NonNull
    public final XRecyclerView2 recyclerView;

    /**
     * The final field is assigned once here from the view that a subclass located in the layout.
     */
    protected FragmentSchoolNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    XRecyclerView2 recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (FragmentSchoolNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_school_notice, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null, its layout parameters apply to the inflated root. With
        // attachToRoot true, the view is also added to root.
        return (FragmentSchoolNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_school_notice, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from the fragment_school_notice layout, because that layout id selects
     * the binding class to create.
     */
    public static FragmentSchoolNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchoolNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSchoolNoticeBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.fragment_school_notice);
    }

}
