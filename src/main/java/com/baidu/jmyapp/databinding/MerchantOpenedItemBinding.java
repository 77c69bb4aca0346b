/*
 * Exposes five TextViews from choose_merchant_opened_item_layout as final public fields, named
 * firstText through fifthText. It also provides factories that bind an existing view or inflate
 * the layout. The short factories add DataBindingUtil.getDefaultComponent() and delegate to the
 * WithComponent methods. Those call ViewDataBinding.bind or inflateInternal with this layout id
 * and cast the returned binding to this class.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 使用该类进行数据绑定
 */
public abstract class MerchantOpenedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    /**
     * The text views must arrive in order, first to fifth, already located by a concrete subclass;
     * the constructor just stores them.
     */
    protected MerchantOpenedItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static MerchantOpenedItemBinding bind(@NonNull View view) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantOpenedItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ClassCastException results if the binding returned for this view and layout id is not a
        // MerchantOpenedItemBinding.
        return (MerchantOpenedItemBinding)bind(bindingComponent, view, R.layout.choose_merchant_opened_item_layout);
    }

    @NonNull
    public static MerchantOpenedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: inflateWithComponent passes a null parent and false for attaching.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MerchantOpenedItemBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MerchantOpenedItemBinding inflateAttachWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; either way, root and
        // the flag pass to inflateInternal as given.
        return (MerchantOpenedItemBinding)inflateInternal(inflater, R.layout.choose_merchant_opened_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MerchantOpenedItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached here, so the caller places getRoot() in a hierarchy itself.
        return (MerchantOpenedItemBinding)inflateInternal(inflater, R.layout.choose_merchant_opened_item_layout, null, false, bindingComponent);
    }
}
