/*
 * Binds the power-on page layout to a WorkParentController presenter and exposes no view
 * references, only that variable. The inflate and bind overloads all resolve to the same layout
 * through DataBindingUtil, and the concrete subclass decides what setting the presenter does.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

public abstract class PagerPoweronBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setPresenter and read back unchanged by getPresenter.
     */
    @Bindable
    protected WorkParentController mPresenter;

    /**
     * localFieldCount is passed straight through; the subclass passes 0.
     */
    protected PagerPoweronBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable WorkParentController presenter);

    @Nullable
    public WorkParentController getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static PagerPoweronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagerPoweronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PagerPoweronBinding)DataBindingUtil.<PagerPoweronBinding>inflate(inflater, R.layout.pager_poweron, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PagerPoweronBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params apply.
     */
    @NonNull
    public static PagerPoweronBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PagerPoweronBinding)DataBindingUtil.<PagerPoweronBinding>inflate(inflater, R.layout.pager_poweron, null, false, bindingComponent);
    }
    public static PagerPoweronBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must be the root of this layout bound for this type.
     */
    public static PagerPoweronBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PagerPoweronBinding)bind(bindingComponent, view, R.layout.pager_poweron);
    }
}
