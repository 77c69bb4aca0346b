/*
 * Exposes twenty-three views of the item_comment_list layout: sixteen TextViews, five
 * RoundedImageViews and two LinearLayouts. The base constructor receives the views by position
 * under generic parameter names and stores each one in a named field. That means the order of the
 * arguments is the only thing tying a view to its field. The static inflate overloads build the
 * layout, and bind wraps an existing tree. The overloads without a component add DataBindingUtil's
 * default and forward to the component-taking forms, and these all reach ViewDataBinding with the
 * same layout id.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.RoundedImageView;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkOrderText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  /**
   * firstAvatar to fourthAvatar are four RoundedImageViews, passed in that order just after the
   * third text parameter.
   */
  @NonNull
  public final RoundedImageView firstAvatar;

  @NonNull
  public final RoundedImageView secondAvatar;

  @NonNull
  public final RoundedImageView thirdAvatar;

  @NonNull
  public final RoundedImageView fourthAvatar;

  /**
   * A LinearLayout filled from the constructor's firstContainer parameter.
   */
  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView deleteReplyText;

  @NonNull
  public final TextView leftActionText;

  @NonNull
  public final TextView logisticsScoreText;

  @NonNull
  public final TextView productNameText;

  /**
   * A RoundedImageView like the avatar fields, but filled from the fifthAvatar parameter. Its
   * position in the argument list matters more than its type.
   */
  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final TextView productScoreText;

  @NonNull
  public final TextView productSkuText;

  @NonNull
  public final TextView replyAuditText;

  @NonNull
  public final TextView replyContentText;

  /**
   * Filled from secondContainer, which sits between eleventhText and twelfthText in the argument
   * list.
   */
  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyTimeText;

  @NonNull
  public final TextView rightActionText;

  @NonNull
  public final TextView scoreLevelText;

  @NonNull
  public final TextView serviceScoreText;

  @NonNull
  public final TextView statusTagText;

  /**
   * The parameter names do not match the fields, so the mapping follows position. For example,
   * fourthText goes to deleteReplyText, eighthText to productScoreText and sixteenthText to
   * statusTagText. Fourteen TextViews share one type, so swapping two of them compiles silently
   * and sends text to the wrong view.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, RoundedImageView firstAvatar,
      RoundedImageView secondAvatar, RoundedImageView thirdAvatar, RoundedImageView fourthAvatar,
      LinearLayout firstContainer, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, RoundedImageView fifthAvatar, TextView eighthText, TextView ninthText,
      TextView tenthText, TextView eleventhText, LinearLayout secondContainer,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
      TextView fifteenthText, TextView sixteenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOrderText = firstText;
    this.contentText = secondText;
    this.createTimeText = thirdText;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.fourthAvatar = fourthAvatar;
    // firstContainer is stored as imageContainer.
    this.imageContainer = firstContainer;
    this.deleteReplyText = fourthText;
    this.leftActionText = fifthText;
    this.logisticsScoreText = sixthText;
    this.productNameText = seventhText;
    // fifthAvatar is the product image, not a fifth avatar.
    this.productImage = fifthAvatar;
    this.productScoreText = eighthText;
    this.productSkuText = ninthText;
    this.replyAuditText = tenthText;
    this.replyContentText = eleventhText;
    // secondContainer is stored as replyContainer.
    this.replyContainer = secondContainer;
    this.replyTimeText = twelfthText;
    this.rightActionText = thirteenthText;
    this.scoreLevelText = fourteenthText;
    this.serviceScoreText = fifteenthText;
    this.statusTagText = sixteenthText;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_comment_list resolving to a subclass of this type. root and
    // attachToRoot behave as they do in LayoutInflater.
    return ((ItemCommentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row view is returned detached with no parent layout
    // parameters.
    return ((ItemCommentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, null, false, component));
  }

  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_comment_list, or the cast does not
    // hold.
    return (ItemCommentListBinding)ViewDataBinding.bind(component, view, R.layout.item_comment_list);
  }
}
