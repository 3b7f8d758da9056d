/*
 * Holds direct references to the four views of the toolbar layout and supplies static inflate and
 * bind factories for R.layout.activity_toolbar. The subclass locates the views and passes them to
 * the constructor, which stores them in final fields so callers reach them without findViewById.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * versions that take one.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Binding for activity_toolbar: a toolbar with a back arrow, a centred title and a right button.
 */
public abstract class ActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This is the layout's root view itself, not a child found by id, because the Impl passes slot 0
   * here.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The argument order must match the Impl's call: the back image, the root toolbar, then the
   * centre title and right text.
   */
  protected ActivityToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Toolbar toolBar, TextView tvCenterTitle, TextView tvRight) {
    // The super call must come first; the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil's type parameter yields ActivityToolbarBinding directly, so no explicit cast
    // is written here.
    return DataBindingUtil.<ActivityToolbarBinding>inflate(inflater, R.layout.activity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return DataBindingUtil.<ActivityToolbarBinding>inflate(inflater, R.layout.activity_toolbar, null, false, component);
  }

  public static ActivityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id. Any other
    // binding type makes the cast throw ClassCastException.
    return (ActivityToolbarBinding)bind(component, view, R.layout.activity_toolbar);
  }
}
