/*
 * Gives typed access to the home_overview_item_view_layout layout. Its views are a root and an
 * item LinearLayout, four item views, a clue title area with its page link and divider, a settings
 * button and a props container. The static factories inflate or bind that one layout through
 * ViewDataBinding, filling in the default component when none is given. A subclass constructor
 * supplies all eleven views.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class HomeOverviewItemViewBinding extends ViewDataBinding {
    @NonNull
    public final View clueDivide;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final FrameLayout clueTitleContainer;

    /**
     * The layout's root view; the subclass passes slot 0 of its mapped array here.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView goCluePage;

    @NonNull
    public final TextView goSettingButton;

    /**
     * itemOne to itemFour are typed only as View, so callers must cast them to reach anything
     * beyond the View API.
     */
    @NonNull
    public final View itemFour;

    @NonNull
    public final View itemOne;

    @NonNull
    public final View itemThree;

    @NonNull
    public final View itemTwo;

    @NonNull
    public final LinearLayout propsContainer;

    /**
     * Takes eleven views in a fixed order. Several share a type (View, LinearLayout, TextView), so
     * a reordering still compiles but binds the wrong view.
     */
    protected HomeOverviewItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clueDivide, LinearLayout itemLayout, FrameLayout clueTitleContainer, LinearLayout rootLayout,
            TextView goCluePage, TextView goSettingButton, View itemFour, View itemOne, View itemThree, View itemTwo,
            LinearLayout propsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clueDivide = clueDivide;
        this.itemLayout = itemLayout;
        this.clueTitleContainer = clueTitleContainer;
        this.rootLayout = rootLayout;
        this.goCluePage = goCluePage;
        this.goSettingButton = goSettingButton;
        this.itemFour = itemFour;
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.propsContainer = propsContainer;
    }

    @NonNull
    public static HomeOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that takes a component, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the runtime builds for this layout id, cast to this type.
        return (HomeOverviewItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.home_overview_item_view_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeOverviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HomeOverviewItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.home_overview_item_view_layout, null, false, component);
    }

    /**
     * Requires a view from home_overview_item_view_layout and uses the default component.
     */
    public static HomeOverviewItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeOverviewItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeOverviewItemViewBinding) ViewDataBinding.bind(component, view,
                R.layout.home_overview_item_view_layout);
    }
}
