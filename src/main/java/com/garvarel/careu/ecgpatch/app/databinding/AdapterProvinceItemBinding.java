/*
 * Declares the single province TextView and two bindable values, a selection flag and a display
 * name, for the adapter_province_item layout, plus static inflate and bind entry points. The
 * setters are abstract, so the concrete subclass decides how a change to either value reaches the
 * view, while these getters just return the stored fields.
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

public abstract class AdapterProvinceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProvince;
    // variables
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected String mName;

    protected AdapterProvinceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvProvince
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvProvince = tvProvince;
    }
    /**
     * Takes a primitive, so callers cannot pass null through this method.
     */
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    /**
     * Null is allowed and is passed on to the subclass as the name.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static AdapterProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterProvinceItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_province_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Produces an unattached root that the caller places, for example, inside a list item
        // holder.
        return (AdapterProvinceItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_province_item, null, false, bindingComponent);
    }
    public static AdapterProvinceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterProvinceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while the view was inflated from adapter_province_item.
        return (AdapterProvinceItemBinding)bind(bindingComponent, view, R.layout.adapter_province_item);
    }
}
