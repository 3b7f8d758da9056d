/*
 * Declares the typed view fields and the listener variable of the screenshot dialog layout. The
 * variable's setter is left to the concrete class so it can mark the binding dirty. Code reaches
 * an instance only through the static inflate and bind methods, which pass the layout id to
 * DataBindingUtil; the overloads without a component fill in the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for dialog_fragment_screen_shot: the screenshot and the two WeChat share buttons, which report to listener.
 */
public abstract class DialogFragmentScreenShotBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor. Nothing in this binding writes to it, so callers fill
   * the image themselves.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivWeixin;

  @NonNull
  public final TextView ivWeixinPingyou;

  @Bindable
  protected OnClickListener mListener;

  protected DialogFragmentScreenShotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView ivWeixin, TextView ivWeixinPingyou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivWeixin = ivWeixin;
    this.ivWeixinPingyou = ivWeixinPingyou;
  }

  /**
   * The concrete class stores the listener and schedules a rebind, so the listener reaches the
   * buttons at the next binding pass, not at once.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogFragmentScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Root is used as the parent: with attachToRoot true the view is added to it, otherwise root
    // only supplies layout parameters.
    return DataBindingUtil.<DialogFragmentScreenShotBinding>inflate(inflater, R.layout.dialog_fragment_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the returned root view is detached and the caller must add it.
    return DataBindingUtil.<DialogFragmentScreenShotBinding>inflate(inflater, R.layout.dialog_fragment_screen_shot, null, false, component);
  }

  public static DialogFragmentScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentScreenShotBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this layout rather than creating one.
    return (DialogFragmentScreenShotBinding)bind(component, view, R.layout.dialog_fragment_screen_shot);
  }
}
