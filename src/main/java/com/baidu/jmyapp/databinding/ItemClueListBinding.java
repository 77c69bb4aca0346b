/*
 * Gives typed access to the ten views of a clue list row: the time, connection status and phone
 * number labels, the copy, source and call buttons, the content area with its text and expand
 * toggle, and the outer container. Static helpers inflate the row layout or bind an existing row.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that pass R.layout.item_clue_list to ViewDataBinding and cast the result.
 * The subclass fills the final fields once through the constructor.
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

public abstract class ItemClueListBinding extends ViewDataBinding {
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView connectStatus;
    @NonNull
    public final TextView contentExpand;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView sourceButton;
    @NonNull
    public final TextView timeText;

    /**
     * The parameter named root is stored in itemContainer, so the row's outer LinearLayout is
     * reached through that field; the other parameters go to fields of the same name.
     */
    protected ItemClueListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callButton,
                                  TextView connectStatus, TextView contentExpand, TextView contentText,
                                  RelativeLayout contentView, TextView copyButton, LinearLayout root,
                                  TextView mobileText, TextView sourceButton, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.connectStatus = connectStatus;
        this.contentExpand = contentExpand;
        this.contentText = contentText;
        this.contentView = contentView;
        this.copyButton = copyButton;
        this.itemContainer = root;
        this.mobileText = mobileText;
        this.sourceButton = sourceButton;
        this.timeText = timeText;
    }

    /**
     * Binds an already inflated clue row, for example one recycled by a list adapter, using the
     * component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ItemClueListBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClueListBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemClueListBinding) ViewDataBinding.bind(component, view, R.layout.item_clue_list);
    }

    /**
     * No parent is used, so the row's root layout_* attributes are ignored until it is attached,
     * for example by a list adapter.
     */
    @NonNull
    public static ItemClueListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows the usual call passes the RecyclerView or other container as parent with
     * attachRoot false, so the row gets proper layout params but is not added yet.
     */
    @NonNull
    public static ItemClueListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        return inflateView(inflater, root, attachRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClueListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // Hands the layout id and parent arguments to ViewDataBinding.inflateInternal and casts
        // the binding it returns.
        return (ItemClueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_clue_list, root, attachRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemClueListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and attachRoot false.
        return (ItemClueListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_clue_list, null, false, component);
    }
}
