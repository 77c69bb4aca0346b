/*
 * Gives typed access to the views of the item_message_list layout, with one field per view,
 * including an ExpandableTextView for the body. Static methods inflate that layout or wrap an
 * existing view. Every path passes R.layout.item_message_list to inflateInternal or to the library
 * bind call, and the result is cast to this type.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class MessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView gotoDetail;

  /**
   * The view parameters come in alphabetical order, from contentText to title, not in field order.
   * A subclass has to match this order because three of them are plain TextViews and would be easy
   * to swap.
   */
  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, View dividerView, TextView gotoDetail, TextView timeText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.dividerView = dividerView;
    this.gotoDetail = gotoDetail;
    this.timeText = timeText;
    this.title = title;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot set to false lets LayoutInflater use the parent for
    // layout parameters without adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_message_list, null, false, bindingComponent);
  }

  public static MessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MessageListItemBinding)bind(bindingComponent, view, R.layout.item_message_list);
  }
}
