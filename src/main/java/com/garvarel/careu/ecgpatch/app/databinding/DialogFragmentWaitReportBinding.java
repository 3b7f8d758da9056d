/*
 * Holds the confirm view and the two string variables of the wait-report dialog. Getters are
 * defined here, while the setters are left abstract so the concrete class can mark dirty bits and
 * schedule a rebind. Bindings come from the static inflate and bind methods, which pass this
 * layout's id to DataBindingUtil and supply the default component when none is given.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for dialog_fragment_wait_report: a title and a text shown from the title and contener
 * variables, and the confirm button.
 */
public abstract class DialogFragmentWaitReportBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor; the binding writes no text or listener to it.
   */
  @NonNull
  public final TextView tvSure;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContener;

  protected DialogFragmentWaitReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  /**
   * The concrete setter records the value and schedules a rebind, so the view text changes at the
   * next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Works like setTitle, but drives the second text view through its own dirty bit.
   */
  public abstract void setContener(@Nullable String contener);

  @Nullable
  public String getContener() {
    return mContener;
  }

  @NonNull
  public static DialogFragmentWaitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWaitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast fails if the layout id yields a binding of another type. attachToRoot decides
    // whether the view is added to root or root only gives layout parameters.
    return (DialogFragmentWaitReportBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_wait_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentWaitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWaitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root view comes back detached.
    return (DialogFragmentWaitReportBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_wait_report, null, false, bindingComponent);
  }

  public static DialogFragmentWaitReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentWaitReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout in place rather than inflating it again.
    return (DialogFragmentWaitReportBinding) bind(bindingComponent, view, R.layout.dialog_fragment_wait_report);
  }
}
