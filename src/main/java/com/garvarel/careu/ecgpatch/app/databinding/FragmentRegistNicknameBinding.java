/*
 * Declares the typed view of the nickname registration layout: the included "next" binding, the
 * name EditText and a bindable click listener. Callers create it through the static inflate and
 * bind factories, which resolve fragment_regist_nickname through DataBindingUtil and cast the
 * result to this type. A subclass implements setListener, passing the listener to the included
 * layout on its next binding pass.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding;

public abstract class FragmentRegistNicknameBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRegistTvNextBinding includeTvNext;

  @NonNull
  public final EditText inputName;

  @Bindable
  protected OnClickListener mListener;

  protected FragmentRegistNicknameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IncludeRegistTvNextBinding includeTvNext, EditText inputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTvNext = includeTvNext;
    // Registers the included binding as a child of this one, tying its binding passes to this
    // parent.
    setContainedBinding(this.includeTvNext);
    this.inputName = inputName;
  }

  /**
   * Implementations store the listener and schedule a rebind; views change only when
   * executeBindings runs.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentRegistNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // DataBindingUtil picks the binding class for fragment_regist_nickname. The cast holds only
    // because that layout maps to a subclass of this type.
    return (FragmentRegistNicknameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_nickname, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRegistNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (FragmentRegistNicknameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_nickname, null, false, _bindingComponent);
  }

  public static FragmentRegistNicknameBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistNicknameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds a view that is already inflated; it must be the root of fragment_regist_nickname, or
    // the cast fails.
    return (FragmentRegistNicknameBinding)bind(_bindingComponent, view, R.layout.fragment_regist_nickname);
  }
}
