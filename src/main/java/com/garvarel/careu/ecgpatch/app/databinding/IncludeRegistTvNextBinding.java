/*
 * Abstract binding for the include_regist_tv_next layout, exposing its single TextView and a
 * bindable click listener. Each static inflate and bind overload resolves to a DataBindingUtil
 * call with that layout id. Where no DataBindingComponent is passed, the default one is filled in,
 * and the overloads without a parent inflate detached. setListener is left to the subclass, which
 * stores into mListener so that getListener can return it.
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

public abstract class IncludeRegistTvNextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  /**
   * Last listener passed to setListener. It may be null, in which case the subclass clears the
   * click handler on tvNext.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected IncludeRegistTvNextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IncludeRegistTvNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRegistTvNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeRegistTvNextBinding)DataBindingUtil.<IncludeRegistTvNextBinding>inflate(inflater, R.layout.include_regist_tv_next, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeRegistTvNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRegistTvNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the views come back unattached, so the caller must
    // add getRoot() to a parent itself.
    return (IncludeRegistTvNextBinding)DataBindingUtil.<IncludeRegistTvNextBinding>inflate(inflater, R.layout.include_regist_tv_next, null, false, bindingComponent);
  }

  public static IncludeRegistTvNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeRegistTvNextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from include_regist_tv_next instead of creating new views.
    return (IncludeRegistTvNextBinding)bind(bindingComponent, view, R.layout.include_regist_tv_next);
  }
}
