/*
 * Gives typed access to the views of the activity_on_line_consult_new layout and to one bindable
 * flag, mIsNotNetWork, that tells whether the screen shows its no-network state. The static
 * inflate and bind methods pass the layout id to DataBindingUtil and cast the result to this type.
 * The constructor receives views that have already been located and stores them in public final
 * fields. The flag's setter is abstract so that the concrete binding can record the change and
 * schedule a rebind, while the getter here just reads the shared protected field.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.AreaSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field holds a view located once when the binding is built, so callers use it
 * directly instead of calling findViewById. The fields are final and never change afterwards.
 */
public abstract class ActivityOnLineConsultNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AreaSelectView areaSelectView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView details;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  /**
   * netError is itself a binding for an included layout rather than a plain view, so its views and
   * variables are reached through this object.
   */
  @NonNull
  public final IncludeNetWorkErrorBinding netError;

  @NonNull
  public final RecyclerView recycleReport;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvReportAll;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewWhite;

  @Bindable
  protected boolean mIsNotNetWork;

  protected ActivityOnLineConsultNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AreaSelectView areaSelectView,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, TextView details,
      EditText editSearch, ImageView iv1, ImageView ivBack, ImageView ivTop,
      IncludeNetWorkErrorBinding netError, RecyclerView recycleReport,
      SmartRefreshLayout refreshLayout, RelativeLayout rel, RelativeLayout relHeader,
      Toolbar toolBar, TextView tvCenterTitle, TextView tvNa, TextView tvReportAll, TextView tvRight,
      View viewWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.areaSelectView = areaSelectView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.details = details;
    this.editSearch = editSearch;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.netError = netError;
    // Links the included binding to this one as its container, so it is treated as part of this
    // binding rather than as an independent root.
    setContainedBinding(this.netError);
    this.recycleReport = recycleReport;
    this.refreshLayout = refreshLayout;
    this.rel = rel;
    this.relHeader = relHeader;
    this.toolBar = toolBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNa = tvNa;
    this.tvReportAll = tvReportAll;
    this.tvRight = tvRight;
    this.viewWhite = viewWhite;
  }

  public abstract void setIsNotNetWork(boolean isNotNetWork);

  public boolean getIsNotNetWork() {
    return mIsNotNetWork;
  }

  @NonNull
  public static ActivityOnLineConsultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default DataBindingComponent, which is null unless one
    // was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineConsultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the root parameter only supplies layout parameters. The cast holds
    // because this layout id yields a binding of this type.
    return (ActivityOnLineConsultNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_on_line_consult_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnLineConsultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineConsultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return (ActivityOnLineConsultNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_on_line_consult_new, null, false, component);
  }

  public static ActivityOnLineConsultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnLineConsultNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_on_line_consult_new, because the layout id selects
    // which binding is built for it.
    return (ActivityOnLineConsultNewBinding)bind(component, view, R.layout.activity_on_line_consult_new);
  }
}
