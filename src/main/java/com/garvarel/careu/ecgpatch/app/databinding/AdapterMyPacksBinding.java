/*
 * Abstract view binding for the adapter_my_packs row layout: it keeps five views and three
 * bindable values, count, time and titles, for a subclass to draw. Each value has an abstract
 * setter, which a subclass implements to store the value and rebind, and a getter that returns the
 * stored field. The static inflate overloads create the layout through DataBindingUtil, and the
 * bind overloads attach to a view already inflated from it. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() along.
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

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class AdapterMyPacksBinding extends ViewDataBinding {
    @NonNull
    public final AutoLineLayout autoLineTips;

    @NonNull
    public final ConstraintLayout rel;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitles;

    /**
     * Typed as CharSequence, so spanned text can be passed here, unlike time and titles, which are
     * plain Strings.
     */
    @Bindable
    protected CharSequence mCount;

    /**
     * Read back by getTime and, like the other two values, null until a setter runs.
     */
    @Bindable
    protected String mTime;

    @Bindable
    protected String mTitles;

    /**
     * The five views are stored in the order given and never change; _localFieldCount goes to
     * ViewDataBinding to size its observed-field tracking.
     */
    protected AdapterMyPacksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    AutoLineLayout autoLineTips, ConstraintLayout rel, TextView tvCount, TextView tvTime,
                                    TextView tvTitles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLineTips = autoLineTips;
        this.rel = rel;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvTitles = tvTitles;
    }

    /**
     * Implementations must write the matching field, because the getters only return what the
     * setters stored.
     */
    public abstract void setCount(@Nullable CharSequence count);

    public abstract void setTime(@Nullable String time);

    public abstract void setTitles(@Nullable String titles);

    @Nullable
    public String getTitles() {
        return mTitles;
    }

    @Nullable
    public CharSequence getCount() {
        return mCount;
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    @NonNull
    public static AdapterMyPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout is always adapter_my_packs; attachToRoot true also
        // adds the new view to root.
        return (AdapterMyPacksBinding)DataBindingUtil.<AdapterMyPacksBinding>inflate(inflater, R.layout.adapter_my_packs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyPacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and attachToRoot false leave the view detached, so no parent layout
        // parameters apply to its root element.
        return (AdapterMyPacksBinding)DataBindingUtil.<AdapterMyPacksBinding>inflate(inflater, R.layout.adapter_my_packs, null, false, bindingComponent);
    }

    public static AdapterMyPacksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMyPacksBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Passing the adapter_my_packs id ties the lookup to this layout, so the returned binding
        // matches the view's structure.
        return (AdapterMyPacksBinding)bind(bindingComponent, view, R.layout.adapter_my_packs);
    }
}
