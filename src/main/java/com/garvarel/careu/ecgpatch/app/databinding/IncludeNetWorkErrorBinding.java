/*
 * Abstract view-binding holder for the include_net_work_error layout. It keeps direct references
 * to an ImageView and a TextView, plus a bindable Drawable. All the static inflate and bind
 * factories end in DataBindingUtil calls with that layout id. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), and the inflate overloads
 * without a parent inflate without attaching. setBack is left to the subclass, which must store
 * into mBack for getBack to report it.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class IncludeNetWorkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyNet;

  @NonNull
  public final TextView tvEmptyNet;

  /**
   * Holds the last Drawable passed to setBack. The subclass reads it when it rebinds, and getBack
   * returns it as is.
   */
  @Bindable
  protected Drawable mBack;

  protected IncludeNetWorkErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyNet, TextView tvEmptyNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyNet = ivEmptyNet;
    this.tvEmptyNet = tvEmptyNet;
  }

  /**
   * Implemented by the subclass; getBack only reflects what that implementation writes into mBack.
   */
  public abstract void setBack(@Nullable Drawable back);

  @Nullable
  public Drawable getBack() {
    return mBack;
  }

  @NonNull
  public static IncludeNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout producing a binding of this type; any other binding type would
    // fail the cast with a ClassCastException.
    return (IncludeNetWorkErrorBinding)DataBindingUtil.<IncludeNetWorkErrorBinding>inflate(inflater, R.layout.include_net_work_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeNetWorkErrorBinding)DataBindingUtil.<IncludeNetWorkErrorBinding>inflate(inflater, R.layout.include_net_work_error, null, false, bindingComponent);
  }

  public static IncludeNetWorkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeNetWorkErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of creating new views, looking the binding up
    // by the same layout id that inflate uses.
    return (IncludeNetWorkErrorBinding)bind(bindingComponent, view, R.layout.include_net_work_error);
  }
}
