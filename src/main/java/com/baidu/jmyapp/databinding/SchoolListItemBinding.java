/*
 * Exposes the three text views and the RelativeLayout of the item_school_list row layout, with
 * static factories that inflate it or bind an existing view. Overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass the fixed layout id to ViewDataBinding and cast the result. A concrete subclass supplies
 * all four views once through the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SchoolListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    /**
     * Parameters run first, second and third text view, then itemLayout; since the three text
     * views share a type, passing them in the wrong order still compiles but wires each field to
     * the wrong view.
     */
    protected SchoolListItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView firstTextView, android.widget.TextView secondTextView, android.widget.TextView thirdTextView, android.widget.RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.itemLayout = itemLayout;
    }
    //static methods
    @NonNull
    public static SchoolListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row that parent's layout parameters
        // without adding it; with true, the row is added immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchoolListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (SchoolListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.item_school_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SchoolListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Equivalent to inflating with a null parent and attachToRoot false, so the row carries no
        // parent layout parameters.
        return (SchoolListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.item_school_list, null, false, bindingComponent);
    }
    public static SchoolListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SchoolListItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Returns the binding for a view already inflated from item_school_list; it does not
        // inflate.
        return (SchoolListItemBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.item_school_list);
    }
}
