/*
 * Typed handle on the view_base_loading layout, exposing its progress bar and its label as final
 * fields. Every inflate and bind overload ends in DataBindingUtil with R.layout.view_base_loading.
 * The shorter overloads fill in the default DataBindingComponent, and the result is cast to this
 * type.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for view_base_loading: the loading indicator and its text.
 */
public abstract class ViewBaseLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar avloading;

  @NonNull
  public final TextView tvLoadingName;

  /**
   * The concrete subclass finds both views in the inflated tree and passes them in here. The
   * fields never change after construction.
   */
  protected ViewBaseLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar avloading, TextView tvLoadingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avloading = avloading;
    this.tvLoadingName = tvLoadingName;
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewBaseLoadingBinding>inflate(inflater, R.layout.view_base_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: with no parent, attachToRoot is false and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<ViewBaseLoadingBinding>inflate(inflater, R.layout.view_base_loading, null, false, component);
  }

  public static ViewBaseLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBaseLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if view is the root of a view_base_loading layout, because
    // ViewDataBinding's static bind looks up the binding by that layout id.
    return (ViewBaseLoadingBinding)bind(component, view, R.layout.view_base_loading);
  }
}
