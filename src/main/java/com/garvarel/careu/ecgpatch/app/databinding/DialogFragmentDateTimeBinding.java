/*
 * Declares the date-time dialog's time picker and its cancel and confirm text views. The layout
 * has no bindable variables. Static methods inflate R.layout.dialog_fragment_date_time, or bind an
 * existing view, through DataBindingUtil. Overloads without a component pass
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
import com.garvarel.careu.ecgpatch.app.widget.timepicker.TimePickerView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for dialog_fragment_date_time: the date wheels with cancel and confirm.
 */
public abstract class DialogFragmentDateTimeBinding extends ViewDataBinding {
  /**
   * The three views are final and set once, by the constructor. With no variables, binding never
   * changes them.
   */
  @NonNull
  public final TimePickerView timeSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * No variables or observed fields exist, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogFragmentDateTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TimePickerView timeSelect, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSelect = timeSelect;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return DataBindingUtil.<DialogFragmentDateTimeBinding>inflate(inflater, R.layout.dialog_fragment_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false.
    return DataBindingUtil.<DialogFragmentDateTimeBinding>inflate(inflater, R.layout.dialog_fragment_date_time, null, false, component);
  }

  public static DialogFragmentDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentDateTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout without creating new views.
    return (DialogFragmentDateTimeBinding)bind(component, view, R.layout.dialog_fragment_date_time);
  }
}
