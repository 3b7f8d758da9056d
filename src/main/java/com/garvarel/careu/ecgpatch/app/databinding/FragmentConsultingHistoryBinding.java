/*
 * Typed holder for the history list view and its refresh wrapper, obtained through static inflate
 * and bind methods that route to DataBindingUtil with this layout's id. The overloads that lack a
 * DataBindingComponent look up the default one and delegate. All paths therefore end in one of
 * three calls: inflate with a parent, inflate without one, or bind to an existing view.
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
 * Binding for fragment_consulting_history: the consult list and its refresh container. No
 * variables.
 */
public abstract class FragmentConsultingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentConsultingHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycler = historyRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast to this type holds only for this layout. When attachToRoot is false, root only
    // gives layout parameters.
    return (FragmentConsultingHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consulting_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view comes back detached.
    return (FragmentConsultingHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_consulting_history, null, false, bindingComponent);
  }

  public static FragmentConsultingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConsultingHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout without inflating it again.
    return (FragmentConsultingHistoryBinding) bind(bindingComponent, view, R.layout.fragment_consulting_history);
  }
}
