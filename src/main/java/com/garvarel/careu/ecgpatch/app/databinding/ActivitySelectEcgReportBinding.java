/*
 * Gives typed access to the two views of activity_select_ecg_report: a SmartRefreshLayout and the
 * RecyclerView of reports. Static factories without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. That overload
 * calls DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_select_ecg_report
 * and casts the result to this abstract type. The concrete subclass looks up the views and hands
 * them to the protected constructor, which stores them in final fields.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_select_ecg_report: the report list and its refresh container. No variables.
 */
public abstract class ActivitySelectEcgReportBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reportRecycler;

  /**
   * The arguments arrive already cast; _localFieldCount tells the base class how many observable
   * fields to track, and a layout with no variables has none to report.
   */
  protected ActivitySelectEcgReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView reportRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.reportRecycler = reportRecycler;
  }

  @NonNull
  public static ActivitySelectEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root and still returns this binding; with false, root
    // only lends layout parameters.
    return (ActivitySelectEcgReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_ecg_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot() and XML layout parameters
    // needing a parent wait until then.
    return (ActivitySelectEcgReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_ecg_report, null, false, bindingComponent);
  }

  public static ActivitySelectEcgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectEcgReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_select_ecg_report; the default-component
    // overload above delegates here.
    return (ActivitySelectEcgReportBinding) bind(bindingComponent, view, R.layout.activity_select_ecg_report);
  }
}
