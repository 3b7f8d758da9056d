/*
 * Abstract binding for the birthday step of registration. It holds an included next-button
 * binding, a time picker and two bindable values, a click listener and a time string. Subclasses
 * implement both setters to store the value and schedule a rebind; the getters return the last
 * stored values, which are null until set. Static factories inflate fragment_regist_borthday or
 * bind a view already inflated from it. They fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.TimePickerView;

public abstract class FragmentRegistBorthdayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRegistTvNextBinding includeTvNext;

  @NonNull
  public final TimePickerView timeSelect;

  /**
   * No view of this layout takes the listener directly; the subclass forwards it to the included
   * binding.
   */
  @Bindable
  protected OnClickListener mListener;

  @Bindable
  protected String mTime;

  protected FragmentRegistBorthdayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IncludeRegistTvNextBinding includeTvNext, TimePickerView timeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTvNext = includeTvNext;
    // Marks this binding as the container of the included one. The field is assigned first because
    // the call reads it.
    setContainedBinding(this.includeTvNext);
    this.timeSelect = timeSelect;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static FragmentRegistBorthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistBorthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentRegistBorthdayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_borthday, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRegistBorthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistBorthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent, the caller adds binding.getRoot() to its container itself.
    return (FragmentRegistBorthdayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_borthday, null, false, _bindingComponent);
  }

  public static FragmentRegistBorthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistBorthdayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes the view came from fragment_regist_borthday.
    return (FragmentRegistBorthdayBinding)bind(_bindingComponent, view, R.layout.fragment_regist_borthday);
  }
}
