/*
 * Typed handle on the view_base_permission layout, exposing the permission container and its
 * explanation text as final fields. All inflate and bind overloads resolve through DataBindingUtil
 * with R.layout.view_base_permission. The variants without a component pass the default
 * DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for view_base_permission: the card that explains the permissions asked for.
 */
public abstract class ViewBasePermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvPermissionExplain;

  /**
   * Both views are found by the concrete subclass from the inflated tree and stay fixed for the
   * binding's life.
   */
  protected ViewBasePermissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPermission, TextView tvPermissionExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPermission = llPermission;
    this.tvPermissionExplain = tvPermissionExplain;
  }

  @NonNull
  public static ViewBasePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBasePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewBasePermissionBinding>inflate(inflater, R.layout.view_base_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBasePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false: the returned root is not yet in any hierarchy, and the
    // caller adds it.
    return DataBindingUtil.<ViewBasePermissionBinding>inflate(inflater, R.layout.view_base_permission, null, false, component);
  }

  public static ViewBasePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBasePermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view that is the root of a view_base_permission layout, since the lookup is
    // keyed by that layout id.
    return (ViewBasePermissionBinding)bind(component, view, R.layout.view_base_permission);
  }
}
