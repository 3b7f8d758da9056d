/*
 * Typed holder for the activity_hr layout. It exposes an image view and a title text view plus two
 * bindable string variables, title and content. Subclasses implement the setters, while the
 * getters here return the protected fields. Static inflate and bind factories create or wrap the
 * layout through DataBindingUtil and cast the result to this type.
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

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityHrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both strings start as null, so the getters return null until something assigns them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * Stores the two views the subclass has already resolved. _localFieldCount is handed to the base
   * class unchanged.
   */
  protected ActivityHrBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the title reaches the views. Null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract like setTitle. Null is accepted as the content value.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Delegates with the default binding component. attachToRoot controls whether the tree is added
   * to root.
   */
  @NonNull
  public static ActivityHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_hr, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static ActivityHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_hr, null, false, component);
  }

  /**
   * Wraps an already inflated activity_hr view using the default component.
   */
  public static ActivityHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHrBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHrBinding)bind(component, view, R.layout.activity_hr);
  }
}
