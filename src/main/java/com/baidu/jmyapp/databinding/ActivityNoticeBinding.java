/*
 * Holds typed references to a WebView and two TextViews for the notice time and title from the
 * activity_notice layout, and creates instances by inflating that layout or by binding an existing
 * view. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those pass the layout resource to ViewDataBinding and cast the result.
 * NoticeContentBinding in this document extends this class and supplies the three views from its
 * mapped bindings array.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.TextView noticeTime;
    @NonNull
    public final android.widget.TextView noticeTitle;

    /**
     * Parameter order is webView, noticeTime, noticeTitle. NoticeContentBinding passes
     * bindings[3], bindings[2] and bindings[1] in that order, so any reordering here must be
     * matched there.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.webkit.WebView webView, android.widget.TextView noticeTime,
                                    android.widget.TextView noticeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.noticeTime = noticeTime;
        this.noticeTitle = noticeTitle;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view that the caller places itself.
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_notice, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.jmyapp.R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for activity_notice being a subclass of this
        // type.
        return (ActivityNoticeBinding)ViewDataBinding.bind(bindingComponent, view, com.baidu.jmyapp.R.layout.activity_notice);
    }

}
