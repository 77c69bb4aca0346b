/*
 * Gives typed access to the SmartRefreshLayout and the content LinearLayout of the
 * fragment_school_rule layout, plus static inflate and bind factories. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * hand the fixed layout id to ViewDataBinding's inflateInternal or bind and cast the returned
 * binding. A concrete subclass sets the two final view fields once through the protected
 * constructor.
 */
package com.baidu.jmyapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SchoolRuleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * The refresh layout comes before the content layout, the reverse of the field declaration
     * order, so a subclass must follow this parameter order.
     */
    protected SchoolRuleBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }
    //static methods
    @NonNull
    public static SchoolRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchoolRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (SchoolRuleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_school_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SchoolRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (SchoolRuleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.fragment_school_rule, null, false, bindingComponent);
    }
    public static SchoolRuleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SchoolRuleBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Used for a view already inflated from fragment_school_rule; no new views are created.
        return (SchoolRuleBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.fragment_school_rule);
    }
}
