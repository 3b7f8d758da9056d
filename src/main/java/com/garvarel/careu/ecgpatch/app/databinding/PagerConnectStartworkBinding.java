/*
 * Declares one bindable input, a WorkParentController used as the layout's presenter; the subclass
 * implements setPresenter, and getPresenter returns the last value set, or null before any.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * Binding for R.layout.pager_connect_startwork, the last connect step: wear the patch and start.
 */
public abstract class PagerConnectStartworkBinding extends ViewDataBinding {
  /**
   * The subclass's click handler reads this field when clicked, not when bound.
   */
  @Bindable
  protected WorkParentController mPresenter;

  protected PagerConnectStartworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }
}
