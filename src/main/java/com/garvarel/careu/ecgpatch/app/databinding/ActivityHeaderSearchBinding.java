/*
 * Typed holder for the search header layout. It exposes a toolbar, a back icon, a search field and
 * a right-hand text view as final fields, with no bindable data. Callers create it through the
 * static inflate or bind factories. These pass activity_header_search to DataBindingUtil and cast
 * the result to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityHeaderSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores views the subclass has already resolved. Each field is final and set only here.
   */
  protected ActivityHeaderSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ImageView ivBack, Toolbar toolBar,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.tvRight = tvRight;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. With attachToRoot
   * true, the tree is added to root.
   */
  @NonNull
  public static ActivityHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHeaderSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_header_search, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static ActivityHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller places it.
   */
  @NonNull
  public static ActivityHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHeaderSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_header_search, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityHeaderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from activity_header_search instead of inflating a new tree.
   */
  public static ActivityHeaderSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHeaderSearchBinding)bind(component, view, R.layout.activity_header_search);
  }
}
