/*
 * Declares the typed holder for the fragment_choose_mode layout. It holds a SemicircleBigButton, a
 * GifImageView, a foreground ImageView and a work status TextView, plus one bindable boolean,
 * working. The setter for working is left to a subclass, so any effect on these views happens
 * there; the getter only reads the stored field. Static factories inflate the layout or bind an
 * existing view, and overloads lacking a component pass DataBindingUtil's default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentChooseModeBinding extends ViewDataBinding {
  @NonNull
  public final SemicircleBigButton btnGoToWorkParent;
  @NonNull
  public final GifImageView iv;
  @NonNull
  public final ImageView ivMeasureFg;
  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Starts as false, the Java default for a boolean field, until setWorking stores a value.
   */
  @Bindable
  protected boolean mWorking;

  protected FragmentChooseModeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SemicircleBigButton btnGoToWorkParent, GifImageView iv,
      ImageView ivMeasureFg, TextView tvWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToWorkParent = btnGoToWorkParent;
    this.iv = iv;
    this.ivMeasureFg = ivMeasureFg;
    this.tvWorkStatus = tvWorkStatus;
  }

  /**
   * Abstract here: what a new value changes on screen is decided by the subclass.
   */
  public abstract void setWorking(boolean Working);

  /**
   * Returns the stored field, which is false before any setWorking call.
   */
  public boolean getWorking() {
    return mWorking;
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Root and attachToRoot are handed to the inflater unchanged; with attachToRoot true the view
    // joins root.
    return (FragmentChooseModeBinding)DataBindingUtil.<FragmentChooseModeBinding>inflate(inflater, R.layout.fragment_choose_mode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the inflated view detached and without parent layout params.
    return (FragmentChooseModeBinding)DataBindingUtil.<FragmentChooseModeBinding>inflate(inflater, R.layout.fragment_choose_mode, null, false, bindingComponent);
  }

  public static FragmentChooseModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseModeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_choose_mode, since this layout id selects the binding class
    // that is built.
    return (FragmentChooseModeBinding)bind(bindingComponent, view, R.layout.fragment_choose_mode);
  }
}
