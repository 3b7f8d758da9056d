/*
 * Abstract view binding for the adapter_interpret row layout: it keeps three TextViews and one
 * EcgInterpretBean item, and a concrete subclass draws the item onto those views. The static
 * inflate overloads create the layout through DataBindingUtil, and the bind overloads attach to a
 * view already inflated from it. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. Callers hand over data through
 * the abstract setItem and read it back with getItem.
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
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean;

public abstract class AdapterInterpretBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value passed to setItem, null included; getItem returns it as is, and the
     * subclass reads it when it next rebinds the views.
     */
    @Bindable
    protected EcgInterpretBean mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the three views
     * are stored exactly as passed and cannot change afterwards.
     */
    protected AdapterInterpretBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvReport, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReport = tvReport;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the item in mItem and schedule a rebind, because getItem and the
     * view update both read that field.
     */
    public abstract void setItem(@Nullable EcgInterpretBean item);

    @Nullable
    public EcgInterpretBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the inflated layout is always adapter_interpret; with
        // attachToRoot true the new view is also added to root.
        return (AdapterInterpretBinding)DataBindingUtil.<AdapterInterpretBinding>inflate(inflater, R.layout.adapter_interpret, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterInterpretBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false leaves the view detached, so layout parameters from
        // a parent are not applied to its root element.
        return (AdapterInterpretBinding)DataBindingUtil.<AdapterInterpretBinding>inflate(inflater, R.layout.adapter_interpret, null, false, bindingComponent);
    }

    public static AdapterInterpretBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterInterpretBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Passing the adapter_interpret id ties the lookup to that layout, so the returned binding
        // matches the view's structure.
        return (AdapterInterpretBinding)bind(bindingComponent, view, R.layout.adapter_interpret);
    }
}
