/*
 * Holds typed references to the views of the activity_base layout: a toolbar with a back icon and
 * center and right texts, a content container, the root ConstraintLayout, and an empty-state
 * ViewStub wrapped in a ViewStubProxy. The static inflate and bind overloads resolve this layout
 * through DataBindingUtil, falling back to the default component when none is passed. The layout
 * declares no bindable variables, so the binding only exposes views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Content area, separate from llRoot, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The wrapped ViewStub has no view or binding until it is inflated, so check isInflated or
   * getBinding before using what it produces.
   */
  @NonNull
  public final ViewStubProxy viewEmpty;

  /**
   * localFieldCount sizes ViewDataBinding's observable tracking; the implementation passes 0.
   */
  protected ActivityBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout container, ImageView ivBack, ConstraintLayout llRoot,
      Toolbar toolBar, TextView tvCenterTitle, TextView tvRight, ViewStubProxy viewEmpty) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the result is not added to it.
    return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // parent.
    return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over an existing hierarchy of activity_base via the inherited
    // ViewDataBinding.bind.
    return (ActivityBaseBinding) bind(component, view, R.layout.activity_base);
  }
}
