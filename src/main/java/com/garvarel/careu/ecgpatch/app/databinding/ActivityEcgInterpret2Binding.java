/*
 * Declares the view fields of the activity_ecg_interpret2 layout together with two bindable
 * values, a presenter and a no-network flag, whose setters are left to a subclass. The included
 * network-error layout is held as its own binding and registered as contained, so it is bound
 * along with this one. The static inflate and bind overloads go through DataBindingUtil, using the
 * default component when none is passed.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretPresenter;

public abstract class ActivityEcgInterpret2Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final SimulateListView llList;
    /**
     * This is the binding of the included network-error layout, not a plain view, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final IncludeNetWorkErrorBinding netError;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Null until setPresenter is called, and getPresenter returns the last value passed.
     */
    @Bindable
    protected EcgInterpretPresenter mPresenter;
    /**
     * False until setIsNotNetWork is called, as with any uninitialised boolean field.
     */
    @Bindable
    protected boolean mIsNotNetWork;

    protected ActivityEcgInterpret2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty, SimulateListView llList, IncludeNetWorkErrorBinding netError, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.llList = llList;
        this.netError = netError;
        // Registering the included binding as contained ties its pending bindings to this
        // binding's. The call has to follow the field assignment, or it would receive null.
        setContainedBinding(this.netError);
        this.tvEmpty = tvEmpty;
    }
    public abstract void setPresenter(@Nullable EcgInterpretPresenter presenter);
    @Nullable
    public EcgInterpretPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setIsNotNetWork(boolean isNotNetWork);
    public boolean getIsNotNetWork() {
        return mIsNotNetWork;
    }

    @NonNull
    public static ActivityEcgInterpret2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root, or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEcgInterpret2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgInterpret2Binding)DataBindingUtil.<ActivityEcgInterpret2Binding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.activity_ecg_interpret2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEcgInterpret2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEcgInterpret2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the result detached and gives it no layout parameters
        // from a container.
        return (ActivityEcgInterpret2Binding)DataBindingUtil.<ActivityEcgInterpret2Binding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.activity_ecg_interpret2, null, false, bindingComponent);
    }
    public static ActivityEcgInterpret2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEcgInterpret2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view is expected to be the root of an activity_ecg_interpret2 layout, since that layout
        // id is passed to the bind call.
        return (ActivityEcgInterpret2Binding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.activity_ecg_interpret2);
    }
}
