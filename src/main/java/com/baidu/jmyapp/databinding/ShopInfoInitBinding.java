/*
 * Holds typed references to eight views of the activity_shop_info_init layout. They are four
 * widgets from the shopinfo.widget package, a scroll view, a bottom RelativeLayout, a submit text
 * view and a RelativeLayout named rootLayout. Static inflate and bind factories return this type.
 * Overloads lacking a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the fixed layout id to ViewDataBinding and cast the result. All
 * eight fields are final and are filled once by a concrete subclass through the protected
 * constructor.
 */
package com.baidu.jmyapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShopInfoInitBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.baidu.jmyapp.shopinfo.widget.AddressModifyView addressView;
    @NonNull
    public final com.baidu.jmyapp.shopinfo.widget.InformPhoneView informPhoneView;
    @NonNull
    public final com.baidu.jmyapp.shopinfo.widget.OnlineConsultationView onlineConsultationView;
    @NonNull
    public final com.baidu.jmyapp.shopinfo.widget.PhoneAndServiceTimeView phoneAndServiceTimeView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout shopInfoBottomView;
    @NonNull
    public final android.widget.ScrollView shopInfoScrollView;
    @NonNull
    public final android.widget.TextView shopInfoSubmitButton;
    /**
     * Parameters follow field declaration order, from addressView to shopInfoSubmitButton;
     * rootLayout and shopInfoBottomView share a type, so swapping them would compile but wire each
     * field to the other view.
     */
    protected ShopInfoInitBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.baidu.jmyapp.shopinfo.widget.AddressModifyView addressView, com.baidu.jmyapp.shopinfo.widget.InformPhoneView informPhoneView, com.baidu.jmyapp.shopinfo.widget.OnlineConsultationView onlineConsultationView, com.baidu.jmyapp.shopinfo.widget.PhoneAndServiceTimeView phoneAndServiceTimeView, android.widget.RelativeLayout rootLayout, android.widget.RelativeLayout shopInfoBottomView, android.widget.ScrollView shopInfoScrollView, android.widget.TextView shopInfoSubmitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.informPhoneView = informPhoneView;
        this.onlineConsultationView = onlineConsultationView;
        this.phoneAndServiceTimeView = phoneAndServiceTimeView;
        this.rootLayout = rootLayout;
        this.shopInfoBottomView = shopInfoBottomView;
        this.shopInfoScrollView = shopInfoScrollView;
        this.shopInfoSubmitButton = shopInfoSubmitButton;
    }
    //static methods
    @NonNull
    public static ShopInfoInitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root gets that parent's layout parameters
        // without being added; with true, it is added to the parent at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopInfoInitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopInfoInitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ShopInfoInitBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_shop_info_init, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShopInfoInitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root has no parent layout
        // parameters until the caller attaches it.
        return (ShopInfoInitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_shop_info_init, null, false, bindingComponent);
    }
    public static ShopInfoInitBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopInfoInitBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from activity_shop_info_init
        // instead of inflating a new one.
        return (ShopInfoInitBinding)bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_shop_info_init);
    }
}
