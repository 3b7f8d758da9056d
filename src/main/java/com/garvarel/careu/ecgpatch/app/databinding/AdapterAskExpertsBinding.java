/*
 * Abstract binding for the adapter_ask_experts layout that holds six view references (a header
 * image and five text views) and two bindable inputs, a hide flag and a DoctorInfo item. The
 * setters for those inputs are abstract, so a subclass decides how values reach the views. The
 * static inflate and bind factories resolve the layout through DataBindingUtil, using either the
 * default DataBindingComponent or a supplied one, and cast the result to this type. Callers obtain
 * an instance from a factory first, then call setItems and setIsHide to fill the row.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;

public abstract class AdapterAskExpertsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvGoodAt;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    /**
     * Starts false until setIsHide is called; the subclass reads it during its binding pass.
     */
    @Bindable
    protected boolean mIsHide;
    /**
     * Null until setItems is called, so getItems returns null on a freshly inflated binding.
     */
    @Bindable
    protected DoctorInfo mItems;

    /**
     * The views arrive already located in the inflated layout and are stored once in final fields;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected AdapterAskExpertsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHeader
            , TextView tvDepartment
            , TextView tvGoodAt
            , TextView tvHospital
            , TextView tvMoney
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvDepartment = tvDepartment;
        this.tvGoodAt = tvGoodAt;
        this.tvHospital = tvHospital;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching views directly.
     */
    public abstract void setIsHide(boolean isHide);

    public boolean getIsHide() {
        return mIsHide;
    }

    public abstract void setItems(@Nullable DoctorInfo items);

    @Nullable
    public DoctorInfo getItems() {
        return mItems;
    }

    @NonNull
    public static AdapterAskExpertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAskExpertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterAskExpertsBinding) DataBindingUtil.<AdapterAskExpertsBinding>inflate(inflater, R.layout.adapter_ask_experts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAskExpertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAskExpertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // must be added to a container by the caller.
        return (AdapterAskExpertsBinding) DataBindingUtil.<AdapterAskExpertsBinding>inflate(inflater, R.layout.adapter_ask_experts, null, false, bindingComponent);
    }

    public static AdapterAskExpertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterAskExpertsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated adapter_ask_experts layout, because binding is
        // looked up by that layout id.
        return (AdapterAskExpertsBinding)bind(bindingComponent, view, R.layout.adapter_ask_experts);
    }
}
