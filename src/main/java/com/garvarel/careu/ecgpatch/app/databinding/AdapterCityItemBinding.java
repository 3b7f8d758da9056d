/*
 * Abstract binding for the adapter_city_item layout that holds a single text view and two bindable
 * inputs, a selection flag and a name string. Their setters are left to a subclass that turns them
 * into the view's text and color. The static inflate and bind factories load the layout through
 * DataBindingUtil with either the default component or a supplied one. A caller creates the
 * binding through a factory, then sets the name and the selection state.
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

public abstract class AdapterCityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProvince;
    /**
     * False until setIsSelect is called; it picks the text color in the subclass.
     */
    @Bindable
    protected boolean mIsSelect;
    /**
     * Null until setName is called, and getName returns it unchanged.
     */
    @Bindable
    protected String mName;

    /**
     * tvProvince comes already located in the inflated layout and is kept in a final field.
     */
    protected AdapterCityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProvince = tvProvince;
    }

    /**
     * Implementations record the change and schedule a rebind rather than styling the view
     * immediately.
     */
    public abstract void setIsSelect(boolean isSelect);

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCityItemBinding) DataBindingUtil.<AdapterCityItemBinding>inflate(inflater, R.layout.adapter_city_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view comes back unattached.
        return (AdapterCityItemBinding) DataBindingUtil.<AdapterCityItemBinding>inflate(inflater, R.layout.adapter_city_item, null, false, bindingComponent);
    }

    public static AdapterCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an adapter_city_item layout, because the binding is
        // resolved by that layout id.
        return (AdapterCityItemBinding) bind(bindingComponent, view, R.layout.adapter_city_item);
    }
}
