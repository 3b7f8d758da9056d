/*
 * Holds the view references and the single bindable DateBean for a recording-list row built from
 * the adapter_data layout. The views include a GifImageView, a WaveView and several text views;
 * the subclass decides which of them the bean fills. setItem is left to the subclass, and getItem
 * reads the stored mItem. The inflate overloads without a DataBindingComponent use
 * DataBindingUtil's default component, and bind wraps a view already inflated from the same
 * layout.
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
import com.garvarel.careu.ecgpatch.app.record.DateBean;
import com.garvarel.careu.ecgpatch.app.widget.WaveView;

import pl.droidsonroids.gif.GifImageView;

public abstract class AdapterDataBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView iv;
    @NonNull
    public final TextView timeDay;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvDetailsLeft;
    @NonNull
    public final TextView tvStartTimeToday;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimeLenStr;
    @NonNull
    public final WaveView waveView;
    /**
     * The only bindable value for this row; there is no position here, so nothing in this binding
     * depends on the row index.
     */
    @Bindable
    protected DateBean mItem;

    /**
     * Views arrive in the order the subclass extracts them from its binding slots and are kept as
     * final public fields.
     */
    protected AdapterDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GifImageView iv
        , TextView timeDay
        , TextView tvDetails
        , TextView tvDetailsLeft
        , TextView tvStartTimeToday
        , TextView tvStatus
        , TextView tvTimeLenStr
        , WaveView waveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.timeDay = timeDay;
        this.tvDetails = tvDetails;
        this.tvDetailsLeft = tvDetailsLeft;
        this.tvStartTimeToday = tvStartTimeToday;
        this.tvStatus = tvStatus;
        this.tvTimeLenStr = tvTimeLenStr;
        this.waveView = waveView;
    }
    /**
     * The subclass stores the bean and schedules a rebind; a null bean is allowed by the
     * annotation.
     */
    public abstract void setItem(@Nullable DateBean Item);

    @Nullable
    public DateBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding belongs to the adapter_data layout, and attachToRoot decides
        // whether it is added to root at once.
        return (AdapterDataBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // container itself.
        return (AdapterDataBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_data, null, false, bindingComponent);
    }
    public static AdapterDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to adapter_data before the cast to this binding type.
        return (AdapterDataBinding)bind(bindingComponent, view, R.layout.adapter_data);
    }
}
