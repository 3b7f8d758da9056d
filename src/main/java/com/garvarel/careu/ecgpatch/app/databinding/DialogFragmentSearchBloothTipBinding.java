/*
 * Exposes the confirm view of the dialog_fragment_search_blooth_tip layout and the static
 * factories that produce its binding. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument first
 * look up the default DataBindingComponent.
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

/**
 * Binding for dialog_fragment_search_blooth_tip: the tip and its button.
 */
public abstract class DialogFragmentSearchBloothTipBinding extends ViewDataBinding {
  /**
   * Final and non-null, so callers can attach their own click handling to it directly; the binding
   * itself never sets a listener on it.
   */
  @NonNull
  public final TextView ivSure;

  protected DialogFragmentSearchBloothTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ivSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSure = ivSure;
  }

  @NonNull
  public static DialogFragmentSearchBloothTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSearchBloothTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return DataBindingUtil.<DialogFragmentSearchBloothTipBinding>inflate(inflater, R.layout.dialog_fragment_search_blooth_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSearchBloothTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSearchBloothTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the root comes back detached.
    return DataBindingUtil.<DialogFragmentSearchBloothTipBinding>inflate(inflater, R.layout.dialog_fragment_search_blooth_tip, null, false, component);
  }

  public static DialogFragmentSearchBloothTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentSearchBloothTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from this layout; the cast holds only for a view of this
    // layout.
    return (DialogFragmentSearchBloothTipBinding)bind(component, view, R.layout.dialog_fragment_search_blooth_tip);
  }
}
