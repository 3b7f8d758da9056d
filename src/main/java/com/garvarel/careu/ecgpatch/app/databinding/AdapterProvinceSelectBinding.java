/*
 * Holds the two RecyclerViews of the adapter_province_select layout, one for provinces and one for
 * cities, and provides static inflate and bind entry points that return this type. The layout
 * declares no bindable variables, so callers fill both lists by setting adapters on these fields
 * themselves.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class AdapterProvinceSelectBinding extends ViewDataBinding {
    /**
     * Final and non-null, so callers can use the list directly after inflation without looking it
     * up by id.
     */
    @NonNull
    public final RecyclerView recycleCity;
    @NonNull
    public final RecyclerView recycleProvince;

    /**
     * The concrete subclass passes the city list before the province list; the two views have the
     * same type, so swapping them would still compile.
     */
    protected AdapterProvinceSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recycleCity
        , RecyclerView recycleProvince
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recycleCity = recycleCity;
        this.recycleProvince = recycleProvince;
    }

    @NonNull
    public static AdapterProvinceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProvinceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterProvinceSelectBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_province_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterProvinceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProvinceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return (AdapterProvinceSelectBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_province_select, null, false, bindingComponent);
    }
    public static AdapterProvinceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterProvinceSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from adapter_province_select; the cast relies on that
        // layout.
        return (AdapterProvinceSelectBinding)bind(bindingComponent, view, R.layout.adapter_province_select);
    }
}
