/*
 * Declares the presenter variable and two included bindings for the work parent layout. The
 * subclass implements setPresenter and does the rebinding, while getPresenter just returns the
 * stored field. The constructor registers each include as a contained binding right after storing
 * it.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * Binding for R.layout.activity_work_parent: the module frame holding the connect pager and the
 * Bluetooth request, switched by the presenter's module.
 */
public abstract class ActivityWorkParentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeConnectBinding includeConnect;

  @NonNull
  public final IncludeRequestBtBinding includeRequestBt;

  @Bindable
  protected WorkParentController mPresenter;

  protected ActivityWorkParentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeConnectBinding includeConnect,
      IncludeRequestBtBinding includeRequestBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConnect = includeConnect;
    // Links the include to this binding, so a rebind the include requests goes through this parent
    // instead of being scheduled on its own.
    setContainedBinding(this.includeConnect);
    this.includeRequestBt = includeRequestBt;
    setContainedBinding(this.includeRequestBt);
  }

  /**
   * Implementations store the controller and mark it dirty; a null controller is accepted.
   */
  public abstract void setPresenter(@Nullable WorkParentController presenter);

  @Nullable
  public WorkParentController getPresenter() {
    return mPresenter;
  }
}
