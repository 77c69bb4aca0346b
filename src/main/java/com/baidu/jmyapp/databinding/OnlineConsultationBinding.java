/*
 * Binds the activity_online_consultation layout without exposing any child view fields; it carries
 * only the root that ViewDataBinding keeps. Static inflate and bind overloads give callers a typed
 * binding. The overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass the fixed layout id to inflateInternal or bind and
 * cast the returned binding.
 */
package com.baidu.jmyapp.databinding;

public abstract class OnlineConsultationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes no view arguments, so a subclass only forwards the component, the root and the local
     * field count.
     */
    protected OnlineConsultationBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //static methods
    @androidx.annotation.NonNull
    public static OnlineConsultationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // layout parameters, and a null root lends none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OnlineConsultationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OnlineConsultationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (OnlineConsultationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_online_consultation, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OnlineConsultationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Fixes the parent to null and attachToRoot to false, so the caller must attach the
        // returned root view itself.
        return (OnlineConsultationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_online_consultation, null, false, bindingComponent);
    }
    public static OnlineConsultationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Used for a view already inflated from this layout; it does not inflate anything.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnlineConsultationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (OnlineConsultationBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_online_consultation);
    }
}
