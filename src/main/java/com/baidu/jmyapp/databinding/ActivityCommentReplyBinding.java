/*
 * Declares typed handles for the four named views of the comment reply layout, plus static
 * factories that either inflate R.layout.activity_comment_reply anew or wrap a tree already
 * inflated from it. A subclass such as CommentReplyBinding finds the views and passes them up
 * through the constructor, where each handle is set once. Callers then reach the views through
 * these public final fields instead of searching the tree.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

/**
 * 抽象基类
 */
public abstract class ActivityCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView replyButton;

  @NonNull
  public final EditText replyContent;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final RelativeLayout warningView;

  /**
   * Subclasses must pass the views in this order: button, content field, count, warning area.
   * replyButton and replyNum are both TextView, so swapping them still compiles and binds the
   * wrong view.
   */
  protected ActivityCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replyButton, EditText replyContent, TextView replyNum, RelativeLayout warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyButton = replyButton;
    this.replyContent = replyContent;
    this.replyNum = replyNum;
    this.warningView = warningView;
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the
    // returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top element's layout attributes that depend on a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_reply, null, false, component);
  }

  public static ActivityCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout id.
    return (ActivityCommentReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_reply);
  }
}
