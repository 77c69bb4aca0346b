/*
 * Gives typed access to the views of the school content screen: title, tag row, time wrapper and
 * time label, page view label, and a WebView for the notice body. Static helpers inflate
 * R.layout.activity_school_content or bind an existing copy of it. Overloads without a component
 * take DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding and cast the result, so a view from another layout fails the cast. The final
 * fields are filled once by the subclass constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class SchoolContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView pvText;
    @NonNull
    public final LinearLayout tagViews;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RelativeLayout timeWrap;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView noticeWebView;

    /**
     * Called by the subclass after it has mapped the views; _localFieldCount counts observed
     * fields, and the subclass passes zero.
     */
    protected SchoolContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView pvText, LinearLayout tagViews, TextView timeText, RelativeLayout timeWrap,
                                   TextView titleText, WebView noticeWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvText = pvText;
        this.tagViews = tagViews;
        this.timeText = timeText;
        this.timeWrap = timeWrap;
        this.titleText = titleText;
        this.noticeWebView = noticeWebView;
    }

    /**
     * Binds a view that has already been inflated from activity_school_content, using the
     * component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static SchoolContentBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolContentBinding bindView(@NonNull View view, @Nullable Object component) {
        return (SchoolContentBinding) ViewDataBinding.bind(component, view, R.layout.activity_school_content);
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are ignored until the view is
     * placed in a container, such as through setContentView.
     */
    @NonNull
    public static SchoolContentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent provides layout params for the root, and attachRoot true also adds the
     * view to that parent.
     */
    @NonNull
    public static SchoolContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot) {
        return inflateView(inflater, root, attachRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchoolContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // Passes the layout id with the parent arguments to ViewDataBinding.inflateInternal and
        // casts the binding it returns.
        return (SchoolContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_content, root, attachRoot, component);
    }

    @Deprecated
    @NonNull
    public static SchoolContentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachRoot false.
        return (SchoolContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_content, null, false, component);
    }
}
