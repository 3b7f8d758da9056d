/*
 * Declares the typed view of the connect include: a ViewPager and a bindable WorkParentController
 * presenter, whose state and page adapter the implementation feeds into the pager.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * Binding for R.layout.include_connect: the pager of the connect steps (scan, connecting, rebind,
 * power on, start).
 */
public abstract class IncludeConnectBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpConnect;

  /**
   * Read by getPresenter and by the implementation's executeBindings; it is set only through
   * setPresenter.
   */
  @Bindable
  protected WorkParentController mPresenter;

  protected IncludeConnectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager vpConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpConnect = vpConnect;
  }

  /**
   * Implementations store the presenter and schedule a rebind that reapplies the adapter and the
   * state.
   */
  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }
}
