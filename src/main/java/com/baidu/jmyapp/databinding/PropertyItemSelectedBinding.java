/*
 * Binds the property_item_selected_layout layout, keeping final references to two RelativeLayouts
 * and a value TextView. The bind overloads attach to a view that already holds this layout, and
 * the inflate overloads build one with a LayoutInflater. Overloads missing a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated variants, which call
 * ViewDataBinding with the layout id and cast the result. Views reach the fields only through the
 * protected constructor, which a concrete subclass calls.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PropertyItemSelectedBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView valueText;

  /**
   * Stores each view in the final field of the same name; the NonNull annotations expect
   * subclasses to pass non-null views.
   */
  protected PropertyItemSelectedBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      RelativeLayout leftLayout, 
      RelativeLayout rightLayout, 
      TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.valueText = valueText;
  }

  public static PropertyItemSelectedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyItemSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PropertyItemSelectedBinding) ViewDataBinding.bind(component, view, R.layout.property_item_selected_layout);
  }

  @NonNull
  public static PropertyItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyItemSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (PropertyItemSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_item_selected_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PropertyItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component: attachToParent true adds the root to parent, and
    // otherwise a non-null parent only shapes the layout parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PropertyItemSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_item_selected_layout, parent, attachToParent, component);
  }

}
