/*
 * Declares the presenter, a WorkParentController, as the one bindable input; the subclass
 * implements setPresenter and reads the presenter's selected device on each bind, while
 * getPresenter returns the last value set, or null before any.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * Binding for R.layout.pager_dev_connecting, the connecting step: the chosen device's id under a progress spinner.
 */
public abstract class PagerDevConnectingBinding extends ViewDataBinding {
  @Bindable
  protected WorkParentController mPresenter;

  /**
   * The subclass passes 1: one observed field.
   */
  protected PagerDevConnectingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }
}
