/*
 * Typed ways to inflate or attach activity_ecg_interpret. The shorter overloads fill in
 * DataBindingUtil's default component, a null parent or attachToRoot false. Every overload hands
 * off to DataBindingUtil and casts the result to this class.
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
 * Binding for activity_ecg_interpret. It holds no views and has no variables.
 */
public abstract class ActivityEcgInterpretBinding extends ViewDataBinding {
  protected ActivityEcgInterpretBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through from the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEcgInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcgInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while activity_ecg_interpret maps to a subclass of this binding.
    return (ActivityEcgInterpretBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecg_interpret, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEcgInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcgInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return (ActivityEcgInterpretBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecg_interpret, null, false, bindingComponent);
  }

  public static ActivityEcgInterpretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEcgInterpretBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; it must be the root of activity_ecg_interpret.
    return (ActivityEcgInterpretBinding) bind(bindingComponent, view, R.layout.activity_ecg_interpret);
  }
}
