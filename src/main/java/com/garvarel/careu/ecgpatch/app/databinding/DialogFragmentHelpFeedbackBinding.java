/*
 * Describes the help-feedback dialog layout: a RecyclerView and a confirm text view, with no
 * bindable variables. Static methods inflate R.layout.dialog_fragment_help_feedback, or bind an
 * existing view, through DataBindingUtil. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garvarel.careu.ecgpatch.app.R;

/**
 * Holds the two views as final fields, set once by the constructor.
 */
public abstract class DialogFragmentHelpFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvSure;

  /**
   * No variables or observed fields exist, so the subclass passes 0 for _localFieldCount.
   */
  protected DialogFragmentHelpFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The result is typed as ViewDataBinding and then cast. If the layout maps to a different
    // binding class, the cast throws ClassCastException. attachToRoot true adds the view to root;
    // false uses root only for layout parameters.
    return (DialogFragmentHelpFeedbackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_fragment_help_feedback, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogFragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and attachToRoot false, then casts as above.
    return (DialogFragmentHelpFeedbackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_fragment_help_feedback, null, false, _bindingComponent);
  }

  public static DialogFragmentHelpFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentHelpFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogFragmentHelpFeedbackBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_help_feedback);
  }
}
