/*
 * Declares the binding for the adapter_tickets layout: public handles to its five views, the
 * bindable type and item values, and factories that inflate or bind that layout. Each factory
 * overload without a DataBindingComponent falls back to DataBindingUtil's default one and forwards
 * to a fuller overload. Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind, whose
 * result is cast to this type. Subclasses implement setType and setItem and decide when the views
 * are refreshed.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;

public abstract class   AdapterTicketsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consTicket;

    @NonNull
    public final TextView sub;

    @NonNull
    public final TextView  timeDetails;

    @NonNull
    public final TextView title;

    @NonNull
    public final SemicircleBigButton tvTicket;

    /**
     * getType and getItem return these fields as last stored by the subclass setters, not anything
     * read back from the views.
     */
    @Bindable
    protected int mType;
    @Bindable
    protected ExperTicket mItem;

    /**
     * The five views arrive already located; _localFieldCount is the number of observable fields
     * the base class tracks for the subclass.
     */
    protected AdapterTicketsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consTicket, TextView sub, TextView timeDetails, TextView title, SemicircleBigButton tvTicket) {
        super(_bindingComponent, _root, _localFieldCount);
      this.consTicket = consTicket;
        this.sub = sub;
        this.timeDetails = timeDetails;
        this.title = title;
        this.tvTicket = tvTicket;
    }
    public abstract void setType(int type);

    public int getType() {
        return mType;
    }
    public abstract void setItem(@Nullable ExperTicket Item);
    @Nullable
    public ExperTicket getItem() {
        return mItem;
    }
    @NonNull
    public static AdapterTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the row is inflated without parent layout
        // params and is not attached anywhere.
        return (AdapterTicketsBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_tickets, null, false, component);
    }
    @NonNull
    public static AdapterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated row is also added to root; the binding is returned
        // either way.
        return (AdapterTicketsBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_tickets, root, attachToRoot, component);
    }

    public static AdapterTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterTicketsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from adapter_tickets, since the layout id passed here selects
        // which binding is created.
        return (AdapterTicketsBinding) bind(component, view, R.layout.adapter_tickets);
    }
}
