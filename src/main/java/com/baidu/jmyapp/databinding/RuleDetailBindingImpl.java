/*
 * Binds a layout with a FrameLayout root holding two TextViews and a WebView. mapBindings fills
 * four slots from the root and the ids in the static table, and the three child views go to the
 * parent constructor. No variables or observables exist, so the dirty flag only tracks whether a
 * bind pass is due.
 */
package com.baidu.jmyapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

public class RuleDetailBindingImpl extends ActivityRuleContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public RuleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are the root plus rule_title, rule_time and rule_content_web_view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RuleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 3 (the WebView), then slot 2 (rule_time), then slot 1 (rule_title), in the order
    // given to the parent constructor.
    super(bindingComponent, root, 0, (WebView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind once the root is tagged.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so this only clears the pending state.
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rule_title, 1);
    sViewsWithIds.put(R.id.rule_time, 2);
    sViewsWithIds.put(R.id.rule_content_web_view, 3);
  }
}
