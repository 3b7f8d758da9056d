/*
 * Abstract data-binding holder for the R.layout.adapter_image_item row, exposing its two
 * ImageViews, ivImage and ivDelete, as final fields. It declares no bindable variable, so callers
 * only use it to reach the views. The static inflate and bind overloads route through
 * DataBindingUtil with the layout id and fall back to the default DataBindingComponent when none
 * is given.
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
import android.widget.ImageView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class AdapterImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  protected AdapterImageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterImageItemBinding)DataBindingUtil.<AdapterImageItemBinding>inflate(inflater, R.layout.adapter_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so no parent layout params apply and the caller adds the
   * view itself.
   */
  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterImageItemBinding)DataBindingUtil.<AdapterImageItemBinding>inflate(inflater, R.layout.adapter_image_item, null, false, bindingComponent);
  }

  public static AdapterImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching implementation for an already inflated view.
   */
  public static AdapterImageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterImageItemBinding)bind(bindingComponent, view, R.layout.adapter_image_item);
  }
}
