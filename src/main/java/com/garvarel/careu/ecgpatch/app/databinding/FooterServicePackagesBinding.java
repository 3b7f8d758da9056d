/*
 * Declares the typed holder for the footer_service_packages layout. It exposes two DashLineView
 * fields and a footer TextView, and offers static factories that inflate that layout or bind a
 * view already inflated from it. The layout has no bindable variables, so the holder keeps no
 * state beyond its view references. Overloads without a component argument hand DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.DashLineView;

public abstract class FooterServicePackagesBinding extends ViewDataBinding {
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.DashLineView dashLine1;
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.DashLineView dashLine2;
  @NonNull
  public final TextView tvFooter;

  /**
   * The local field count tells the base class how many observable fields the layout listens to;
   * the subclass passes zero.
   */
  protected FooterServicePackagesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DashLineView dashLine1, DashLineView dashLine2, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine1 = dashLine1;
    this.dashLine2 = dashLine2;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static FooterServicePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterServicePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Root and attachToRoot go to the inflater unchanged; with attachToRoot true the view is added
    // to root.
    return (FooterServicePackagesBinding)DataBindingUtil.<FooterServicePackagesBinding>inflate(inflater, R.layout.footer_service_packages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FooterServicePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterServicePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return (FooterServicePackagesBinding)DataBindingUtil.<FooterServicePackagesBinding>inflate(inflater, R.layout.footer_service_packages, null, false, bindingComponent);
  }

  public static FooterServicePackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FooterServicePackagesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from footer_service_packages, since this layout id decides which binding
    // class is built.
    return (FooterServicePackagesBinding)bind(bindingComponent, view, R.layout.footer_service_packages);
  }
}
