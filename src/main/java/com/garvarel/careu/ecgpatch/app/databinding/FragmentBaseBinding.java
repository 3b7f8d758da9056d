/*
 * Declares the typed holder for the fragment_base layout: a RelativeLayout container and a
 * ViewStubProxy for the empty-state stub. Static factories inflate the layout or bind a view
 * already inflated from it. The stub proxy lets callers reach the stub before inflation, and the
 * inflated view or its binding afterwards.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;
  /**
   * Wraps a ViewStub whose real view exists only after the stub is inflated, so callers must not
   * assume its view or binding is present before that.
   */
  @NonNull
  public final ViewStubProxy viewEmpty;

  protected FragmentBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container,
      ViewStubProxy viewEmpty) {
    // The subclass passes zero local fields, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root.
    return (FragmentBaseBinding)DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the result unattached.
    return (FragmentBaseBinding)DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, null, false, bindingComponent);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_base, since this layout id selects the binding class.
    return (FragmentBaseBinding)bind(bindingComponent, view, R.layout.fragment_base);
  }
}
