/*
 * Declares the three text views of the ecg_pole_down dialog: download, share and quit. There are
 * no bindable variables. Static methods inflate R.layout.dialog_fragment_ecg_pole_down, or bind an
 * already inflated view, through DataBindingUtil. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for dialog_fragment_ecg_pole_down: save, share and cancel.
 */
public abstract class DialogFragmentEcgPoleDownBinding extends ViewDataBinding {
  /**
   * The views are final and set once, by the constructor.
   */
  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvShare;

  /**
   * With no variables or observed fields, the subclass passes 0 for _localFieldCount.
   */
  protected DialogFragmentEcgPoleDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDownload, TextView tvQuit, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownload = tvDownload;
    this.tvQuit = tvQuit;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogFragmentEcgPoleDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEcgPoleDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root. With false, root only lends layout parameters.
    return DataBindingUtil.<DialogFragmentEcgPoleDownBinding>inflate(inflater, R.layout.dialog_fragment_ecg_pole_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEcgPoleDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentEcgPoleDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false.
    return DataBindingUtil.<DialogFragmentEcgPoleDownBinding>inflate(inflater, R.layout.dialog_fragment_ecg_pole_down, null, false, component);
  }

  public static DialogFragmentEcgPoleDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentEcgPoleDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (DialogFragmentEcgPoleDownBinding)bind(component, view, R.layout.dialog_fragment_ecg_pole_down);
  }
}
