/*
 * Typed handle for the dialog_fragment_pick_img_select_two layout, exposing three text views and a
 * plain View as final fields. Instances come from inflate, which inflates this layout through
 * DataBindingUtil, or from bind, which wraps an already inflated hierarchy. Both select the
 * concrete class by the layout id. With no bindable variables, callers use the fields directly.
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

public abstract class DialogFragmentPickImgSelectTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamare;
  @NonNull
  public final TextView tvPhoto;
  @NonNull
  public final TextView tvQuit;
  @NonNull
  public final View viewLine;
  /**
   * Views arrive already located by the subclass, which passes localFieldCount as 0.
   */
  protected DialogFragmentPickImgSelectTwoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvCamare, TextView tvPhoto, TextView tvQuit, View viewLine) {
    super(bindingComponent, root, localFieldCount);
    this.tvCamare = tvCamare;
    this.tvPhoto = tvPhoto;
    this.tvQuit = tvQuit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogFragmentPickImgSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPickImgSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the root view is not added
    // to it.
    return DataBindingUtil.<DialogFragmentPickImgSelectTwoBinding>inflate(inflater, R.layout.dialog_fragment_pick_img_select_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentPickImgSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPickImgSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return DataBindingUtil.<DialogFragmentPickImgSelectTwoBinding>inflate(inflater, R.layout.dialog_fragment_pick_img_select_two, null, false, bindingComponent);
  }

  public static DialogFragmentPickImgSelectTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPickImgSelectTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be inflated from dialog_fragment_pick_img_select_two, since that layout id
    // picks the binding class the cast expects.
    return (DialogFragmentPickImgSelectTwoBinding)bind(bindingComponent, view, R.layout.dialog_fragment_pick_img_select_two);
  }
}
