/*
 * Abstract binding that holds three views of fragment_base_clue: the header text, the
 * XRecyclerView2 list and the SingleLineChoiceView filter row. inflate and bind both go through
 * ViewDataBinding with the default binding component and cast the result to this type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.baidu.jmyapp.widget.XRecyclerView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * Binding for R.layout.fragment_base_clue: the clue list, its header text and the filter row.
 */
public abstract class BaseClueBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final XRecyclerView2 recyclerView;

    @NonNull
    public final SingleLineChoiceView singleLineChoice;

    /**
     * The views arrive already looked up from the layout and are stored once in final fields.
     */
    protected BaseClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView headerText, XRecyclerView2 recyclerView, SingleLineChoiceView singleLineChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.singleLineChoice = singleLineChoice;
    }

    @NonNull
    public static BaseClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new view tree; root and attachToRoot behave as in LayoutInflater.inflate.
        return (BaseClueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_clue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that is already inflated instead of inflating a new one.
     */
    public static BaseClueBinding bind(@NonNull View view) {
        // view must have been inflated from fragment_base_clue.
        return (BaseClueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_clue);
    }
}
