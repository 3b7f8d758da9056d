/*
 * Exposes the two views of activity_my_consult, a TabLayout and a ViewPager, as typed final
 * fields, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Every path
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_my_consult. The result is cast to this abstract type, while the concrete
 * object is created by the data binding runtime.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for activity_my_consult: the tabs and their pager. No variables.
 */
public abstract class ActivityMyConsultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyConsultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tableLayout, ViewPager viewPager) {
    // The base class uses _localFieldCount to size its table of observed fields; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_consult, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must attach
    // getRoot() itself, for example through setContentView.
    return (ActivityMyConsultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_consult, null, false, bindingComponent);
  }

  public static ActivityMyConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyConsultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an activity_my_consult tree; the cast assumes the
    // runtime returns this binding type for that layout id.
    return (ActivityMyConsultBinding) bind(bindingComponent, view, R.layout.activity_my_consult);
  }
}
