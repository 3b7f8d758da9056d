/*
 * Gives typed access to the views of activity_on_line_consult: three TextViews and a RecyclerView.
 * The static factories add the default DataBindingComponent when none is given and call
 * DataBindingUtil with R.layout.activity_on_line_consult. The result is cast to this abstract
 * type. The subclass finds the views in the inflated tree and passes them to the protected
 * constructor, which stores them once in final fields.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for activity_on_line_consult: the header texts, the search entry and the doctor list. No
 * variables.
 */
public abstract class ActivityOnLineConsultBinding extends ViewDataBinding {
  @NonNull
  public final TextView editSearch;

  @NonNull
  public final RecyclerView recycleReport;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvReportAll;

  /**
   * Three parameters share the TextView type, and the subclass fills them from slots 3, 1 and 2. A
   * mixed-up slot there would compile and run but bind the wrong view to the field, so keep these
   * indexes in step with the id table.
   */
  protected ActivityOnLineConsultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView editSearch, RecyclerView recycleReport, TextView tvNa, TextView tvReportAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.recycleReport = recycleReport;
    this.tvNa = tvNa;
    this.tvReportAll = tvReportAll;
  }

  @NonNull
  public static ActivityOnLineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityOnLineConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_line_consult, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnLineConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment; the caller owns placing getRoot() into a hierarchy.
    return (ActivityOnLineConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_line_consult, null, false, bindingComponent);
  }

  public static ActivityOnLineConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnLineConsultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from activity_on_line_consult; the default-component overload
    // above delegates here.
    return (ActivityOnLineConsultBinding) bind(bindingComponent, view, R.layout.activity_on_line_consult);
  }
}
