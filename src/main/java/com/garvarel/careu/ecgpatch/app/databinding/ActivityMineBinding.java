/*
 * Abstract binding type for the activity_mine layout, with no view fields and no variables. Its
 * inflate overloads call DataBindingUtil.inflate with R.layout.activity_mine, attaching to a
 * parent when one is given and otherwise returning a detached root. Its bind overloads wrap a view
 * already inflated from that layout. Overloads without a DataBindingComponent pass the library's
 * default.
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

public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * The field count tells ViewDataBinding how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine, null, false, _bindingComponent);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of an activity_mine layout.
    return (ActivityMineBinding)bind(_bindingComponent, view, R.layout.activity_mine);
  }
}
