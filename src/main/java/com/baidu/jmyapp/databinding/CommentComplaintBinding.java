/*
 * Gives typed access to the ten views of the activity_comment_complaint layout. These include a
 * title and a subtitle, an EditText for input, paired left and right layouts, labels and
 * containers, and a footer. Static bind wraps a view that already holds this layout, while the
 * inflate overloads create it with a LayoutInflater. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to its deprecated sibling, which calls
 * ViewDataBinding with the layout id. Field values come only from the protected constructor, so a
 * concrete subclass decides which view fills each field.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentComplaintBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Each view argument is stored in the field of the same name, and the fields are final, so the
   * references cannot be replaced after construction; localFieldCount is handed to ViewDataBinding
   * untouched.
   */
  protected CommentComplaintBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      TextView titleText, 
      RelativeLayout leftLayout, 
      RelativeLayout rightLayout, 
      TextView subtitleText, 
      EditText inputText, 
      RelativeLayout footerLayout, 
      TextView leftLabel, 
      TextView rightLabel, 
      LinearLayout leftContainer, 
      LinearLayout rightContainer) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.footerLayout = footerLayout;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public static CommentComplaintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentComplaintBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_complaint);
  }

  @NonNull
  public static CommentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the root is inflated detached, and the caller must
    // add getRoot() to a view hierarchy itself.
    return (CommentComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_complaint, null, false, bindingComponent);
  }

  @NonNull
  public static CommentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when it is false, a non-null parent
    // only supplies layout parameters, as with LayoutInflater.inflate.
    return (CommentComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_complaint, parent, attachToParent, component);
  }

}
