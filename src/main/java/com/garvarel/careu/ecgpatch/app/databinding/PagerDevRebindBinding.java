package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * Binding for R.layout.pager_dev_rebind, the step shown while a patch bound to another account is unbound and connected again: the chosen device's id.
 */
public abstract class PagerDevRebindBinding extends ViewDataBinding {
  @Bindable
  protected WorkParentController mPresenter;

  protected PagerDevRebindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }
}
