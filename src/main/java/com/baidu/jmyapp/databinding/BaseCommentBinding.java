/*
 * Exposes three views of the fragment_base_comment layout as final fields: an empty-state
 * TextView, an XRecyclerView2 list and a SingleLineChoiceView. Static methods give two ways to get
 * the binding: bind wraps a view that is already inflated, and inflate builds the layout anew.
 * Each overload that lacks a component argument looks up DataBindingUtil's default component and
 * forwards to the deprecated overload of the same shape, so only those overloads reach
 * ViewDataBinding. The class is abstract: a concrete subclass locates the views and hands them to
 * the protected constructor.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.baidu.jmyapp.widget.XRecyclerView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCommentBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final XRecyclerView2 recyclerView;

  @NonNull
  public final SingleLineChoiceView choiceView;

  /**
   * Subclasses pass views already found inside root; localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected BaseCommentBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      TextView emptyText, 
      XRecyclerView2 recyclerView, 
      SingleLineChoiceView choiceView) {
    super(bindingComponent, root, localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.choiceView = choiceView;
  }

  public static BaseCommentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the fragment_base_comment id lets ViewDataBinding pick the concrete binding for that
    // layout, and the cast expects the result to be a BaseCommentBinding.
    return (BaseCommentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_comment);
  }

  @NonNull
  public static BaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (BaseCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_comment, null, false, bindingComponent);
  }

  @NonNull
  public static BaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_comment, parent, attachToParent, component);
  }

}
