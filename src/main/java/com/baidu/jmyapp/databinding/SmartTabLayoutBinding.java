/*
 * Holds references to views of the fragment_smart_tab_layout layout: a ChartReportView, an
 * LRecyclerView list, previous and next Buttons, a title TextView and a TendencyChart. It also
 * carries a bindable label string. The bind and inflate overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with the layout id. Reading the label goes through getLabel, while writing it is
 * left to the abstract setLabel, so a subclass can store the value and refresh the views that show
 * it.
 */
package com.baidu.jmyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.ChartReportView;
import com.baidu.jmyapp.widget.TendencyChart;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SmartTabLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ChartReportView chartReport;

  @NonNull
  public final LRecyclerView listView;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TendencyChart tendencyChart;

  @Bindable
  protected String mLabel;

  /**
   * Views are kept in final fields named like their parameters, and localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected SmartTabLayoutBinding(Object bindingComponent, 
      View root, 
      int localFieldCount, 
      ChartReportView chartReport, 
      LRecyclerView listView, 
      Button prevButton, 
      Button nextButton, 
      TextView titleText, 
      TendencyChart tendencyChart) {
    super(bindingComponent, root, localFieldCount);
    this.chartReport = chartReport;
    this.listView = listView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.tendencyChart = tendencyChart;
  }

  public static SmartTabLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmartTabLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_smart_tab_layout);
  }

  @NonNull
  public static SmartTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (SmartTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_tab_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SmartTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SmartTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart_tab_layout, parent, attachToParent, component);
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Subclasses must implement this, and getLabel returns only what their implementation writes
   * into mLabel.
   */
  public abstract void setLabel(@Nullable String label);

}
