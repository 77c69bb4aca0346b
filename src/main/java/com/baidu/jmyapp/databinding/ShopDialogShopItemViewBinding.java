/*
 * Gives typed access to the three views of a shop entry in a shop picker dialog: a background
 * RelativeLayout, the shop name label and a selection radio image. Static helpers inflate
 * R.layout.shop_dialog_shop_item_view or bind an existing copy of it. Overloads without a
 * component get DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * call ViewDataBinding and cast the result. The subclass sets the final fields once.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ShopDialogShopItemViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout provinceBg;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView selectRadio;

    /**
     * The subclass passes the views it has mapped; _localFieldCount is the number of observed
     * fields, zero in the subclass.
     */
    protected ShopDialogShopItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout provinceBg, TextView shopName, ImageView selectRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.provinceBg = provinceBg;
        this.shopName = shopName;
        this.selectRadio = selectRadio;
    }

    /**
     * Binds an existing shop item view, using the component returned by
     * androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ShopDialogShopItemViewBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDialogShopItemViewBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ShopDialogShopItemViewBinding) ViewDataBinding.bind(component, view, R.layout.shop_dialog_shop_item_view);
    }

    /**
     * Inflates with no parent, so the item root's layout_* attributes are ignored until the item
     * is added to a list or container.
     */
    @NonNull
    public static ShopDialogShopItemViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachRoot false, the item gets layout params from that parent without
     * being added to it, which is the usual choice for adapter rows.
     */
    @NonNull
    public static ShopDialogShopItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        return inflateView(inflater, root, attachRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopDialogShopItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // Hands the layout id and parent arguments to ViewDataBinding.inflateInternal and casts
        // the binding it returns.
        return (ShopDialogShopItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_dialog_shop_item_view, root, attachRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShopDialogShopItemViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachRoot false.
        return (ShopDialogShopItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_dialog_shop_item_view, null, false, component);
    }
}
