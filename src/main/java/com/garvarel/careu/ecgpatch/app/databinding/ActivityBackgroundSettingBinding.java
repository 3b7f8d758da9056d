/*
 * Declares typed handles to the views of the activity_background_setting layout and three bindable
 * values: two drawable resource ids and a flag that chooses between the gif views and a no-gif
 * text. The subclass implements the setters, which write the protected fields read by the getters
 * here and trigger a rebind. The static inflate and bind overloads resolve this layout through
 * DataBindingUtil. When no component is given they use the default component. The overloads
 * without a parent inflate detached.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because each setter must also mark its dirty bit and request a rebind, which
 * ActivityBackgroundSettingBindingImpl does.
 */
public abstract class ActivityBackgroundSettingBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gf1;

  @NonNull
  public final GifImageView gf2;

  @NonNull
  public final TextView tvSettingContent;

  @NonNull
  public final TextView tvSettingMethod;

  @NonNull
  public final TextView tvSettingMethod1;

  @NonNull
  public final TextView tvSettingMethod2;

  @NonNull
  public final TextView tvSettingNoGif;

  @NonNull
  public final TextView tvSettingRemark;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Drawable resource id that the binding pass loads into gf1; it stays 0 until setGif1 is called.
   */
  @Bindable
  protected int mGif1;

  /**
   * Field default is false, so the first binding pass shows tvSettingNoGif and hides both gif
   * views and the two method texts until setHasGif(true) is called.
   */
  @Bindable
  protected boolean mHasGif;

  /**
   * Drawable resource id that the binding pass loads into gf2; paired with mGif1 and set
   * independently of it.
   */
  @Bindable
  protected int mGif2;

  /**
   * localFieldCount goes to ViewDataBinding to size its observable-field tracking; the
   * implementation passes 0 because nothing observable is bound.
   */
  protected ActivityBackgroundSettingBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, GifImageView gf1, GifImageView gf2, TextView tvSettingContent,
      TextView tvSettingMethod, TextView tvSettingMethod1, TextView tvSettingMethod2,
      TextView tvSettingNoGif, TextView tvSettingRemark, TextView tvSettingTitle) {
    super(bindingComponent, root, localFieldCount);
    this.gf1 = gf1;
    this.gf2 = gf2;
    this.tvSettingContent = tvSettingContent;
    this.tvSettingMethod = tvSettingMethod;
    this.tvSettingMethod1 = tvSettingMethod1;
    this.tvSettingMethod2 = tvSettingMethod2;
    this.tvSettingNoGif = tvSettingNoGif;
    this.tvSettingRemark = tvSettingRemark;
    this.tvSettingTitle = tvSettingTitle;
  }

  /**
   * Implemented by the subclass so that storing the value also schedules the view update.
   */
  public abstract void setGif1(int gif1);

  public int getGif1() {
    return mGif1;
  }

  public abstract void setHasGif(boolean hasGif);

  public boolean getHasGif() {
    return mHasGif;
  }

  public abstract void setGif2(int gif2);

  public int getGif2() {
    return mGif2;
  }

  @NonNull
  public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component the app registered, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return (ActivityBackgroundSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_background_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false mean the root view's layout params are not resolved
    // against any parent.
    return (ActivityBackgroundSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_background_setting, null, false, component);
  }

  public static ActivityBackgroundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBackgroundSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the inherited ViewDataBinding.bind with this layout id to build a binding over an
    // already-inflated hierarchy.
    return (ActivityBackgroundSettingBinding) bind(component, view, R.layout.activity_background_setting);
  }
}
