/*
 * Abstract binding type for the activity_local_consult layout. It exposes the layout's
 * RecyclerView and NestedScrollView as final fields that are set once in the constructor. A
 * concrete subclass finds the two views and hands them to that constructor, and callers then reach
 * them directly through the fields. Each inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.activity_local_consult. Each bind overload wraps a view already inflated from that
 * layout, using the default DataBindingComponent when none is given.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for activity_local_consult: the scrolling page and its doctor list. No variables.
 */
public abstract class ActivityLocalConsultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleReport;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters arrive in field order, recycleReport before scrollView, whatever array slots the
   * subclass took them from.
   */
  protected ActivityLocalConsultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleReport, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleReport = recycleReport;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityLocalConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLocalConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_local_consult, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLocalConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a root with no parent, so the caller must attach it.
    return (ActivityLocalConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_local_consult, null, false, bindingComponent);
  }

  public static ActivityLocalConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocalConsultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of an activity_local_consult layout.
    return (ActivityLocalConsultBinding) bind(bindingComponent, view, R.layout.activity_local_consult);
  }
}
