/*
 * Holds typed references to the views of the fragment_regist_gender layout, plus two bindable
 * values: a click listener and an integer gender type. A concrete subclass turns these values into
 * view updates. Every static inflate and bind method uses the same layout id and casts the result
 * to this type, so callers receive the implementation chosen for that layout. The included
 * next-button binding is registered as contained, so the base class tracks it together with this
 * binding.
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

public abstract class FragmentRegistGenderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRegistTvNextBinding includeTvNext;

  @NonNull
  public final TextView nickDetails;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected int mGenderType;

  protected FragmentRegistGenderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeRegistTvNextBinding includeTvNext, TextView nickDetails, TextView title,
      TextView tvBoy, TextView tvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTvNext = includeTvNext;
    // Registration has to follow the field assignment because it hands over that same object as a
    // child binding of this one.
    setContainedBinding(this.includeTvNext);
    this.nickDetails = nickDetails;
    this.title = title;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind; the getter below
   * only returns the stored field and triggers nothing.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass compares this value with 1 and with 0 to decide which option is highlighted, so
   * any other value leaves both options unselected.
   */
  public abstract void setGenderType(int genderType);

  public int getGenderType() {
    return mGenderType;
  }

  @NonNull
  public static FragmentRegistGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentRegistGenderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_gender, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRegistGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere, so
    // the caller must add it.
    return (FragmentRegistGenderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_gender, null, false, _bindingComponent);
  }

  public static FragmentRegistGenderBinding bind(@NonNull View view) {
    // Maps an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistGenderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentRegistGenderBinding)bind(_bindingComponent, view, R.layout.fragment_regist_gender);
  }
}
