/*
 * Declares the typed view holder for the footer_my_packs layout. It exposes the footer TextView
 * and three bindable values: the text, the show flag and the icon-top flag. A subclass supplies
 * their setters, and static factories inflate or bind that layout. Every inflate overload without
 * a component argument forwards to the one with it, passing DataBindingUtil's default component;
 * the cast on each result relies on the layout id deciding which binding type is built.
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

public abstract class FooterMyPacksBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooterMyPacks;

  /**
   * Holds the last value handed to setText, and getText returns it unchanged, so a null set stays
   * null here.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected boolean mIsShow;

  @Bindable
  protected boolean mIconTop;

  protected FooterMyPacksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooterMyPacks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooterMyPacks = tvFooterMyPacks;
  }

  /**
   * Abstract here: the subclass stores the value and schedules a rebind, and the TextView only
   * changes when bindings next execute.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsShow(boolean IsShow);

  public boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setIconTop(boolean IconTop);

  public boolean getIconTop() {
    return mIconTop;
  }

  @NonNull
  public static FooterMyPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers with no custom component can use the
    // shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterMyPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (FooterMyPacksBinding)DataBindingUtil.<FooterMyPacksBinding>inflate(inflater, R.layout.footer_my_packs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FooterMyPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterMyPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the inflated view is attached nowhere and gets no parent layout
    // params.
    return (FooterMyPacksBinding)DataBindingUtil.<FooterMyPacksBinding>inflate(inflater, R.layout.footer_my_packs, null, false, bindingComponent);
  }

  public static FooterMyPacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FooterMyPacksBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from footer_my_packs, because the layout id passed here decides which
    // binding class is built for it.
    return (FooterMyPacksBinding)bind(bindingComponent, view, R.layout.footer_my_packs);
  }
}
