/*
 * Gives typed access to the view pager and tab strip of the activity_clue layout, with static
 * factories that inflate the layout or bind an existing view of it. The short inflate and bind
 * overloads add DataBindingUtil's default component and call the deprecated overloads. Those hand
 * the fixed layout id to ViewDataBinding and cast the result. A concrete subclass fills the two
 * final fields once through the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClueBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager viewPager;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    /**
     * Parameter order is viewPager then tabLayout; because the two views have different types,
     * passing them swapped fails to compile.
     */
    protected ClueBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.baidu.jmyapp.productmanage.widget.DispatchEventViewPager viewPager, com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    //static methods
    @NonNull
    public static ClueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent's context; with attachToRoot false the parent only
        // supplies layout parameters, and with true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ClueBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_clue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ClueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (ClueBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_clue, null, false, bindingComponent);
    }
    public static ClueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClueBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view already inflated from activity_clue and returns the binding found or
        // created for it.
        return (ClueBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_clue);
    }
}
