/*
 * Exposes the views of school_course_list_item_layout as final public fields: a count TextView, a
 * LinearLayout for tag views, a title TextView, a RelativeLayout action area and a
 * RoundedImageView. It also provides factories that bind an existing view or inflate the layout.
 * The plain factories supply DataBindingUtil.getDefaultComponent() and forward to the
 * WithComponent methods. Those call ViewDataBinding.bind or inflateInternal with this layout id
 * and cast the result to this type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.RoundedImageView;

/**
 * 使用该类进行数据绑定
 */
public abstract class SchoolCourseItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView itemPvNumText;
    @NonNull
    public final LinearLayout itemTagViews;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final RelativeLayout actionArea;
    @NonNull
    public final RoundedImageView pic;

    /**
     * The order is itemPvNumText, itemTagViews, itemTitle, actionArea, pic, and callers must keep it.
     */
    protected SchoolCourseItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView itemPvNumText, LinearLayout itemTagViews, TextView itemTitle, RelativeLayout actionArea
        , RoundedImageView pic) {
        // localFieldCount is passed to ViewDataBinding unchanged; the views are then only stored,
        // with no lookup done here.
        super(bindingComponent, root, localFieldCount);
        this.itemPvNumText = itemPvNumText;
        this.itemTagViews = itemTagViews;
        this.itemTitle = itemTitle;
        this.actionArea = actionArea;
        this.pic = pic;
    }

    public static SchoolCourseItemBinding bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolCourseItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ClassCastException follows if the binding found for this view and layout id is not a
        // SchoolCourseItemBinding.
        return (SchoolCourseItemBinding)bind(bindingComponent, view, R.layout.school_course_list_item_layout);
    }

    @NonNull
    public static SchoolCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, since inflateWithComponent gives inflateInternal a null parent and
        // false.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolCourseItemBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchoolCourseItemBinding inflateAttachWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; root and the flag are
        // forwarded as given.
        return (SchoolCourseItemBinding)inflateInternal(inflater, R.layout.school_course_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SchoolCourseItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must place getRoot() in a view hierarchy.
        return (SchoolCourseItemBinding)inflateInternal(inflater, R.layout.school_course_list_item_layout, null, false, bindingComponent);
    }
}
