/*
 * Exposes the views of home_data_reminder_item_view_layout as final public fields: a LinearLayout
 * container and five plain Views named itemLine1 to itemLine5. It also offers ways to obtain such
 * a binding. bind attaches to a view that is already inflated, while inflate and inflateAttach
 * build the layout from a LayoutInflater. Each of these supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching WithComponent method. That
 * method casts whatever ViewDataBinding returns for this layout id.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public abstract class HomeDataReminderItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View itemLine1;
    @NonNull
    public final View itemLine2;
    @NonNull
    public final View itemLine3;
    @NonNull
    public final View itemLine4;
    @NonNull
    public final View itemLine5;

    /**
     * The six views arrive already located by a concrete subclass, in the order container,
     * itemLine1 to itemLine5; this constructor only stores them.
     */
    protected HomeDataReminderItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container, View itemLine1, View itemLine2, View itemLine3, View itemLine4
        , View itemLine5) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemLine1 = itemLine1;
        this.itemLine2 = itemLine2;
        this.itemLine3 = itemLine3;
        this.itemLine4 = itemLine4;
        this.itemLine5 = itemLine5;
    }

    public static HomeDataReminderItemBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDataReminderItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this view and layout id
        // is of another class.
        return (HomeDataReminderItemBinding)bind(bindingComponent, view, R.layout.home_data_reminder_item_view_layout);
    }

    @NonNull
    public static HomeDataReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, because inflateWithComponent passes null and false to
        // inflateInternal.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeDataReminderItemBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeDataReminderItemBinding inflateAttachWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The parent and attach flag are forwarded unchanged; with attachToRoot true, the inflated
        // layout is added to root.
        return (HomeDataReminderItemBinding)inflateInternal(inflater, R.layout.home_data_reminder_item_view_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeDataReminderItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached anywhere, so the caller must add getRoot() to its own
        // hierarchy.
        return (HomeDataReminderItemBinding)inflateInternal(inflater, R.layout.home_data_reminder_item_view_layout, null, false, bindingComponent);
    }
}
