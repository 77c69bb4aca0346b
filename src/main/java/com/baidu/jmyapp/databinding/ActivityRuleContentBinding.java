/*
 * Gives typed access to the WebView and the two TextViews, ruleTime and ruleTitle, of the
 * activity_rule_content layout. An instance comes from binding an inflated root or from inflating
 * the layout. Each overload lacking a component argument supplies DataBindingUtil's default
 * component and defers to a deprecated overload, which calls ViewDataBinding and casts the result
 * to this type. A subclass constructor passes in the views it found.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public abstract class ActivityRuleContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView ruleTime;

  @NonNull
  public final TextView ruleTitle;

  /**
   * Both TextView parameters share a type, so a subclass that passed them in the wrong order would
   * compile and then bind the wrong widgets; the order is webView, ruleTime, ruleTitle.
   */
  protected ActivityRuleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, TextView ruleTime, TextView ruleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.ruleTime = ruleTime;
    this.ruleTitle = ruleTitle;
  }

  public static ActivityRuleContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuleContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityRuleContentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_rule_content);
  }

  @NonNull
  public static ActivityRuleContentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRuleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRuleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityRuleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rule_content, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRuleContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach, so the returned root is left for the caller to add to a container.
    return (ActivityRuleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rule_content, null, false, _bindingComponent);
  }
}
