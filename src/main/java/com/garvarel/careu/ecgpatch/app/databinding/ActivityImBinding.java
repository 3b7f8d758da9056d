/*
 * Abstract binding type for the activity_im layout, with no view fields and no variables, so it
 * holds only a constructor and static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_im. Both bind overloads hand a view already
 * inflated from that layout to ViewDataBinding.bind. Overloads without a DataBindingComponent use
 * the library's default component.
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

/**
 * Binding for activity_im, the chat screen. BaseImActivity, InputPanel and EndManager find the
 * views by id, so it holds none and has no variables.
 */
public abstract class ActivityImBinding extends ViewDataBinding {
  protected ActivityImBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class tied to
    // R.layout.activity_im.
    return (ActivityImBinding) DataBindingUtil.inflate(inflater, R.layout.activity_im, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return (ActivityImBinding) DataBindingUtil.inflate(inflater, R.layout.activity_im, null, false, bindingComponent);
  }

  public static ActivityImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityImBinding) bind(bindingComponent, view, R.layout.activity_im);
  }
}
