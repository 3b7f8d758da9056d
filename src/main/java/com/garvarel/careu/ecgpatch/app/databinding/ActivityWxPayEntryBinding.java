/*
 * Offers static inflate and bind factories typed to ActivityWxPayEntryBinding for
 * R.layout.activity_wx_pay_entry. Overloads without a DataBindingComponent use DataBindingUtil's
 * default one and forward to those that take a component. Those overloads call DataBindingUtil or
 * ViewDataBinding with the layout id and cast the result. The layout has no named views or
 * variables.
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
import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the concrete subclass gives 0.
   */
  protected ActivityWxPayEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so this behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout params.
    return (ActivityWxPayEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates detached, with a null parent and no attach, so the caller adds the root to a
    // hierarchy.
    return (ActivityWxPayEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wx_pay_entry, null, false, _bindingComponent);
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps an existing root view. The cast throws ClassCastException if the binding found for
    // this layout id is of another type.
    return (ActivityWxPayEntryBinding)bind(_bindingComponent, view, R.layout.activity_wx_pay_entry);
  }
}
