/*
 * Declares the typed view of the service-packages layout: a FrameLayout and three RecyclerViews,
 * with no bindable variables. The static inflate and bind factories resolve
 * fragment_service_packages through DataBindingUtil and cast the result to this type. Callers fill
 * the lists and the frame themselves.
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
import android.widget.FrameLayout;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentServicePackagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewPacks;

  @NonNull
  public final RecyclerView recycleViewTicket;

  /**
   * Passes the observed-field count to the base class; the implementation passes 0 because nothing
   * is observed.
   */
  protected FragmentServicePackagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, RecyclerView recycleView, RecyclerView recycleViewPacks, RecyclerView recycleViewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.recycleView = recycleView;
    this.recycleViewPacks = recycleViewPacks;
    this.recycleViewTicket = recycleViewTicket;
  }

  @NonNull
  public static FragmentServicePackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicePackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only because fragment_service_packages maps to a subclass of this type.
    return (FragmentServicePackagesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_service_packages, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentServicePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates unattached with no parent, so the caller adds the root view.
    return (FragmentServicePackagesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_service_packages, null, false, _bindingComponent);
  }

  public static FragmentServicePackagesBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServicePackagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of fragment_service_packages, or the cast fails.
    return (FragmentServicePackagesBinding)bind(_bindingComponent, view, R.layout.fragment_service_packages);
  }
}
