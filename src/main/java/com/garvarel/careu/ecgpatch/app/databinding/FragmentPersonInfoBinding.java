/*
 * Abstract binding for the personal-info layout. It holds the header ConstraintLayout and a
 * bindable UserInfo, and offers static factories that inflate the layout or bind a view already
 * inflated from it. Subclasses implement setUser to store the user and schedule a rebind. getUser
 * returns what was last stored, which is null until then. Inflate results are cast from
 * ViewDataBinding, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

public abstract class FragmentPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @Bindable
  protected UserInfo mUser;

  protected FragmentPersonInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False only uses a non-null root for the
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentPersonInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_person_info, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentPersonInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_person_info, null, false, _bindingComponent);
  }

  public static FragmentPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Casts the result, so a view inflated from another layout fails the cast.
    return (FragmentPersonInfoBinding)bind(_bindingComponent, view, R.layout.fragment_person_info);
  }
}
