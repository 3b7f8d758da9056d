/*
 * Declares the activation dialog's code input, scan row and activate view, plus the bindable
 * clickScan flag. It also offers static methods that inflate
 * R.layout.dialog_fragment_activation_code, or bind an already inflated view, through
 * DataBindingUtil. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * view updates and setClickScan live in DialogFragmentActivationCodeBindingImpl.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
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
import com.garvarel.careu.ecgpatch.app.widget.SpaceEditText;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for dialog_fragment_activation_code: the typed code, the scan row and the activate button; clickScan marks the scan row as the way in use, else the typed code.
 */
public abstract class DialogFragmentActivationCodeBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once, by the constructor, from the views the subclass maps.
   */
  @NonNull
  public final SpaceEditText editActivate;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvActivate;

  @Bindable
  protected boolean mClickScan;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected DialogFragmentActivationCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SpaceEditText editActivate, LinearLayout llScan, TextView tvActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editActivate = editActivate;
    this.llScan = llScan;
    this.tvActivate = tvActivate;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind.
   */
  public abstract void setClickScan(boolean clickScan);

  public boolean getClickScan() {
    return mClickScan;
  }

  @NonNull
  public static DialogFragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to root.
    return DataBindingUtil.<DialogFragmentActivationCodeBinding>inflate(inflater, R.layout.dialog_fragment_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view gets no layout parameters from one at inflation.
    return DataBindingUtil.<DialogFragmentActivationCodeBinding>inflate(inflater, R.layout.dialog_fragment_activation_code, null, false, component);
  }

  public static DialogFragmentActivationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentActivationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return (DialogFragmentActivationCodeBinding)bind(component, view, R.layout.dialog_fragment_activation_code);
  }
}
