/*
 * Holds the phone and close text views of the contact-us layout, with static factories that
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_contact_us, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and supplies them through
 * the protected constructor.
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
 * Binding for fragment_contact_us: the service phone and the close button.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPhone;

  protected FragmentContactUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvPhone) {
    // The base class keeps the component, the root view and the count of observed local fields.
    // The view fields are final, so they are fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a root that has no parent yet, so the caller
    // must add binding.getRoot() to a container itself.
    return DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
