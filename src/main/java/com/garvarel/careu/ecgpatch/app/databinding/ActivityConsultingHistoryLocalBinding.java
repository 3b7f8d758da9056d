/*
 * Exposes the two views of the activity_consulting_history_local layout: a RecyclerView for the
 * history list and a SmartRefreshLayout for pull-to-refresh. The static inflate and bind overloads
 * obtain the binding through DataBindingUtil for this layout id, using the default component when
 * none is passed. The layout declares no bindable variables, so the binding only gives typed
 * access to these views.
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

public abstract class ActivityConsultingHistoryLocalBinding extends ViewDataBinding {
  /**
   * Holds the history list; its adapter and layout manager are not set here and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView historyLocalRecycler;

  /**
   * SmartRefreshLayout handles the pull gesture; the refresh and load listeners must be attached
   * by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * localFieldCount is handed to ViewDataBinding for observable tracking; with no variables in
   * this layout there is nothing for it to observe.
   */
  protected ActivityConsultingHistoryLocalBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, RecyclerView historyLocalRecycler,
      SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.historyLocalRecycler = historyLocalRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityConsultingHistoryLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's registered default component, which is null when the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultingHistoryLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only provides layout
    // params.
    return (ActivityConsultingHistoryLocalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consulting_history_local, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultingHistoryLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultingHistoryLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the root view's layout params are not resolved against any parent.
    return (ActivityConsultingHistoryLocalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consulting_history_local, null, false, component);
  }

  public static ActivityConsultingHistoryLocalBinding bind(@NonNull View view) {
    // Convenience overload that binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConsultingHistoryLocalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the inherited ViewDataBinding.bind with this layout id to wrap an already-inflated
    // hierarchy of this layout.
    return (ActivityConsultingHistoryLocalBinding) bind(component, view, R.layout.activity_consulting_history_local);
  }
}
