/*
 * Holds typed references to the views of fragment_regist_height_or_weight: two text views, an
 * EditText for input and the included next-button binding. It also holds one bindable click
 * listener, which a concrete subclass applies. The static inflate and bind overloads all target
 * the same layout id and cast the result to this type. Their shorter forms delegate with the
 * default DataBindingComponent. The included binding is registered as contained, so the base class
 * tracks it with this one.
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
import android.widget.EditText;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentRegistHeightOrWeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  @NonNull
  public final IncludeRegistTvNextBinding includeTvNext;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentRegistHeightOrWeightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView details, IncludeRegistTvNextBinding includeTvNext,
      EditText inputName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.includeTvNext = includeTvNext;
    // Registering has to come after the assignment because it passes that same included binding as
    // a child.
    setContainedBinding(this.includeTvNext);
    this.inputName = inputName;
    this.title = title;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind; the getter only
   * returns the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentRegistHeightOrWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistHeightOrWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is false, root is used only to supply layout parameters, as with
    // LayoutInflater.
    return (FragmentRegistHeightOrWeightBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_height_or_weight, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRegistHeightOrWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistHeightOrWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (FragmentRegistHeightOrWeightBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_height_or_weight, null, false, _bindingComponent);
  }

  public static FragmentRegistHeightOrWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistHeightOrWeightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Maps an existing view tree that was inflated from this layout instead of inflating a new
    // one.
    return (FragmentRegistHeightOrWeightBinding)bind(_bindingComponent, view, R.layout.fragment_regist_height_or_weight);
  }
}
