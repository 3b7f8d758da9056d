/*
 * Gives typed access to the dialog_fragment_repassword layout. The static inflate and bind methods
 * hand the layout id to DataBindingUtil, which builds the concrete binding; that binding's
 * constructor stores the confirm text view in tvSure. The three-argument and one-argument inflate
 * overloads and the one-argument bind only add the default DataBindingComponent and delegate to
 * their full forms.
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

public abstract class DialogFragmentRepasswordBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor and final, so it refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvSure;

  protected DialogFragmentRepasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFragmentRepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The cast succeeds only if this layout's binding is this type. When attachToRoot is true the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return (DialogFragmentRepasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_fragment_repassword, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogFragmentRepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // somewhere.
    return (DialogFragmentRepasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_fragment_repassword, null, false, _bindingComponent);
  }

  public static DialogFragmentRepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentRepasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Uses the inherited ViewDataBinding.bind to attach a binding to a view already inflated from
    // this layout, instead of inflating a new one.
    return (DialogFragmentRepasswordBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_repassword);
  }
}
