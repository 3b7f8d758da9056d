/*
 * Abstract binding for the include_request_bt layout, exposing the title TextView and a bindable
 * WorkParentController used as the presenter. Every inflate and bind overload ends in a
 * DataBindingUtil call with the include_request_bt layout id. The default DataBindingComponent is
 * substituted where none is given, and the overloads without a parent inflate detached. The
 * subclass implements setPresenter and writes mPresenter, which getPresenter returns.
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
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

public abstract class IncludeRequestBtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this at tap time; while it is null, taps on the image do nothing.
   */
  @Bindable
  protected WorkParentController mPresenter;

  protected IncludeRequestBtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IncludeRequestBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRequestBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeRequestBtBinding)DataBindingUtil.<IncludeRequestBtBinding>inflate(inflater, R.layout.include_request_bt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeRequestBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRequestBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the caller receives unattached views and must add
    // getRoot() to a parent itself.
    return (IncludeRequestBtBinding)DataBindingUtil.<IncludeRequestBtBinding>inflate(inflater, R.layout.include_request_bt, null, false, bindingComponent);
  }

  public static IncludeRequestBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeRequestBtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from include_request_bt rather than inflating a new one.
    return (IncludeRequestBtBinding)bind(bindingComponent, view, R.layout.include_request_bt);
  }
}
