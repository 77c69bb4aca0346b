/*
 * Abstract binding for one school search tab's result list, exposing the empty-state text and the
 * XRecyclerView2. Callers get an instance through inflate or bind, which both use the default
 * DataBindingComponent and cast the result to this type, so the concrete binding made for
 * fragment_school_search must extend it. The two view fields are final and set once by the
 * subclass constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.jmyapp.widget.XRecyclerView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.fragment_school_search, the result list of one school search tab: the
 * list and the text shown when it is empty.
 */
public abstract class SchoolSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final XRecyclerView2 recyclerView;

    protected SchoolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView emptyText, XRecyclerView2 recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SchoolSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_school_search and builds its binding in one step; with attachToRoot
        // true the view is also added to root, and a null root leaves the layout's root layout
        // params unapplied.
        return (SchoolSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolSearchBinding bind(@NonNull View view) {
        // view must have been inflated from fragment_school_search.
        return (SchoolSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_school_search);
    }
}
