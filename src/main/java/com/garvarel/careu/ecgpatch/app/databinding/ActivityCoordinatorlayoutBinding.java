/*
 * Holds typed references to the twelve views of the activity_coordinatorlayout layout and offers
 * static factories that return a bound instance. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, and fills in the default DataBindingComponent when the
 * caller gives none. The bind overloads attach to a view that was already inflated from the same
 * layout. Subclasses supply the views through the protected constructor, which is the only place
 * the final fields are set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityCoordinatorlayoutBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final android.widget.TextView details;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivTop;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycleReport;
  @NonNull
  public final android.widget.RelativeLayout rel2;
  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;
  @NonNull
  public final android.widget.TextView tvCenterTitle;
  @NonNull
  public final android.widget.TextView tvNa;
  @NonNull
  public final android.widget.TextView tvNameHospital;
  @NonNull
  public final android.widget.TextView tvReportAll;
  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * localFieldCount tells the base class how many observable fields to track. Each view is stored
   * exactly as passed, and several arguments share a type, so a subclass must pass them in this
   * parameter order or the fields silently point at the wrong views.
   */
  protected ActivityCoordinatorlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , android.widget.TextView details
    , android.widget.ImageView ivBack
    , android.widget.ImageView ivTop
    , android.support.v7.widget.RecyclerView recycleReport
    , android.widget.RelativeLayout rel2
    , android.support.v7.widget.Toolbar toolBar
    , android.widget.TextView tvCenterTitle
    , android.widget.TextView tvNa
    , android.widget.TextView tvNameHospital
    , android.widget.TextView tvReportAll
    , android.widget.TextView tvRight
  ) {
    super(bindingComponent, root, localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.details = details;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.recycleReport = recycleReport;
    this.rel2 = rel2;
    this.toolBar = toolBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNa = tvNa;
    this.tvNameHospital = tvNameHospital;
    this.tvReportAll = tvReportAll;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityCoordinatorlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil and delegates to the
    // four-argument form, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCoordinatorlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the result to a parent itself.
    return (ActivityCoordinatorlayoutBinding)android.databinding.DataBindingUtil.<ActivityCoordinatorlayoutBinding>inflate(inflater, R.layout.activity_coordinatorlayout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCoordinatorlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCoordinatorlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing
    // getRoot() into a container.
    return (ActivityCoordinatorlayoutBinding)android.databinding.DataBindingUtil.<ActivityCoordinatorlayoutBinding>inflate(inflater, R.layout.activity_coordinatorlayout, null, false, bindingComponent);
  }
  public static ActivityCoordinatorlayoutBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCoordinatorlayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes this layout's resource id to the base bind so the library maps the given view through
    // this layout's binding rather than another one.
    return (ActivityCoordinatorlayoutBinding)bind(bindingComponent, view, R.layout.activity_coordinatorlayout);
  }
}
