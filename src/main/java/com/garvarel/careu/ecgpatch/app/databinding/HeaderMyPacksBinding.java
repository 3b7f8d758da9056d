/*
 * Declares the typed view of the my-packs header: two TextViews, tvService and tvEmptys, with no
 * bindable variables. The static inflate and bind factories resolve header_my_packs through
 * DataBindingUtil and cast the result to this type, so callers set the texts directly.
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

public abstract class HeaderMyPacksBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptys;

  @NonNull
  public final TextView tvService;

  /**
   * Passes the observed-field count to the base class; the implementation passes 0.
   */
  protected HeaderMyPacksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvEmptys, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptys = tvEmptys;
    this.tvService = tvService;
  }

  @NonNull
  public static HeaderMyPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMyPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only because header_my_packs maps to a subclass of this type.
    return (HeaderMyPacksBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_my_packs, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HeaderMyPacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMyPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates unattached with no parent; the caller attaches the root.
    return (HeaderMyPacksBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_my_packs, null, false, _bindingComponent);
  }

  public static HeaderMyPacksBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderMyPacksBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of header_my_packs, or the cast fails.
    return (HeaderMyPacksBinding)bind(_bindingComponent, view, R.layout.header_my_packs);
  }
}
