/*
 * Typed handle for the activity_school layout, holding the title bar, search box, two pager and
 * tab-strip pairs and several containers as public final fields. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.activity_school, and the bind overloads in
 * ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil's default component first. Only a subclass can construct it, passing in views it
 * has already located.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RelativeLayout tabBarLayout;

    /**
     * One of two DispatchEventViewPager fields; the other is secondViewPager. Each has its own
     * SmartTabLayout field.
     */
    @NonNull
    public final DispatchEventViewPager viewPager;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final FrameLayout firstContainer;

    @NonNull
    public final FrameLayout secondContainer;

    @NonNull
    public final RelativeLayout thirdContainer;

    @NonNull
    public final RelativeLayout fourthContainer;

    @NonNull
    public final DispatchEventViewPager secondViewPager;

    @NonNull
    public final SmartTabLayout secondTabLayout;

    /**
     * The subclass must pass views in exactly this parameter order. Several parameters share a
     * type (three FrameLayouts, four RelativeLayouts, two pagers, two tab layouts), so swapping
     * two of them still compiles but wires the wrong views.
     */
    protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, RelativeLayout titleBar, EditText searchEditText, FrameLayout contentContainer,
            RelativeLayout tabBarLayout, DispatchEventViewPager viewPager, SmartTabLayout tabLayout,
            FrameLayout firstContainer, FrameLayout secondContainer, RelativeLayout thirdContainer,
            RelativeLayout fourthContainer, DispatchEventViewPager secondViewPager, SmartTabLayout secondTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.searchEditText = searchEditText;
        this.contentContainer = contentContainer;
        this.tabBarLayout = tabBarLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.secondViewPager = secondViewPager;
        this.secondTabLayout = secondTabLayout;
    }

    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component-taking overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the runtime's binding for R.layout.activity_school is an
        // instance of this type. Otherwise a ClassCastException is thrown here.
        return (ActivitySchoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySchoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school, null,
                false, component);
    }

    /**
     * Binds an existing view tree instead of inflating one. The view is expected to come from
     * R.layout.activity_school.
     */
    public static ActivitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySchoolBinding) ViewDataBinding.bind(component, view, R.layout.activity_school);
    }
}
