/*
 * Declares the views and three bindable values of the fragment_mine_my_ecg layout: five included
 * item bindings (filled with model, name, power, serial number and bind time), two text views, a
 * click listener, a boolean flag and the Device whose details are shown. Getters read the
 * protected fields directly. The setters are abstract, so the concrete subclass can set its dirty
 * bit, notify observers and request a rebind whenever a value changes. The static inflate and bind
 * factories return that subclass through DataBindingUtil. The overloads lacking a component use
 * DataBindingUtil's default one, and those lacking a parent inflate detached with a null root.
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
import com.garvarel.careu.ecgpatch.data.dto.Device;

public abstract class FragmentMineMyEcgBinding extends ViewDataBinding {
  /**
   * Each of the five item fields holds its own included binding of the same item layout, so each
   * row has its own label, value and hint line.
   */
  @NonNull
  public final IncludeMyEcgFragmentItemBinding includeMyEcgModel;

  @NonNull
  public final IncludeMyEcgFragmentItemBinding includeMyEcgName;

  @NonNull
  public final IncludeMyEcgFragmentItemBinding includeMyEcgPower;

  @NonNull
  public final IncludeMyEcgFragmentItemBinding includeMyEcgSerialNumber;

  @NonNull
  public final IncludeMyEcgFragmentItemBinding includeMyEcgTime;

  @NonNull
  public final TextView tvBindQuit;

  @NonNull
  public final TextView tvNo;

  /**
   * Click handler that the subclass puts on tvBindQuit; null leaves that view with no listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Decides which views show: true makes the Group of device rows visible and hides tvNo, false
   * does the reverse.
   */
  @Bindable
  protected boolean mIsBindEcg;

  /**
   * Source of the name, uuid and bind time shown in the rows; a null device shows empty strings in
   * those three rows.
   */
  @Bindable
  protected Device mDevice;

  protected FragmentMineMyEcgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeMyEcgFragmentItemBinding includeMyEcgModel,
      IncludeMyEcgFragmentItemBinding includeMyEcgName,
      IncludeMyEcgFragmentItemBinding includeMyEcgPower,
      IncludeMyEcgFragmentItemBinding includeMyEcgSerialNumber,
      IncludeMyEcgFragmentItemBinding includeMyEcgTime, TextView tvBindQuit, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMyEcgModel = includeMyEcgModel;
    // Each setContainedBinding links an item binding to this one, so the items are refreshed from
    // this binding's passes.
    setContainedBinding(this.includeMyEcgModel);
    this.includeMyEcgName = includeMyEcgName;
    setContainedBinding(this.includeMyEcgName);
    this.includeMyEcgPower = includeMyEcgPower;
    setContainedBinding(this.includeMyEcgPower);
    this.includeMyEcgSerialNumber = includeMyEcgSerialNumber;
    setContainedBinding(this.includeMyEcgSerialNumber);
    this.includeMyEcgTime = includeMyEcgTime;
    setContainedBinding(this.includeMyEcgTime);
    this.tvBindQuit = tvBindQuit;
    this.tvNo = tvNo;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only reads the field
   * and does not refresh the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public boolean getIsBindEcg() {
    return mIsBindEcg;
  }

  public abstract void setIsBindEcg(boolean isBindEcg);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setDevice(@Nullable Device device);

  /**
   * Forwards with DataBindingUtil's default component; attachToRoot true adds the view to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMineMyEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMyEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineMyEcgBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_my_ecg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineMyEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMyEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineMyEcgBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_my_ecg, null, false, bindingComponent);
  }

  public static FragmentMineMyEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast holds only for a view built from
   * fragment_mine_my_ecg.
   */
  public static FragmentMineMyEcgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineMyEcgBinding) bind(bindingComponent, view, R.layout.fragment_mine_my_ecg);
  }
}
