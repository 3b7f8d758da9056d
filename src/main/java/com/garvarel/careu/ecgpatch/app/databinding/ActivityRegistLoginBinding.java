/*
 * Binds activity_regist_login and exposes its back ImageView and its ViewPagerNoScroll pager as
 * final fields. Each static factory without a DataBindingComponent uses the default one and
 * forwards to the overload that takes it. That overload then calls DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_regist_login and casts the result to this abstract
 * type.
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
import android.widget.ImageView;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.ViewPagerNoScroll;

public abstract class ActivityRegistLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPagerNoScroll viewPager;

  /**
   * Parameter order is ivBack then viewPager, while the subclass reads them from slots 2 and 1;
   * the constructor only stores the references.
   */
  protected ActivityRegistLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ViewPagerNoScroll viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRegistLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return (ActivityRegistLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_regist_login, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRegistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Returns a detached tree; the caller must attach getRoot(), for instance as the activity
    // content.
    return (ActivityRegistLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_regist_login, null, false, _bindingComponent);
  }

  public static ActivityRegistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegistLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Expects the root of an activity_regist_login tree and returns the binding the runtime
    // associates with that layout id.
    return (ActivityRegistLoginBinding)bind(_bindingComponent, view, R.layout.activity_regist_login);
  }
}
