/*
 * Abstract binding for the fragment_ecg_pole layout that exposes three image views and two text
 * views as public final fields. The inflate overloads inflate that layout through DataBindingUtil
 * and cast the result to this type. The bind overloads wrap a view that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class declares no bindable
 * variable, so callers reach the screen only through these view fields.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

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

public abstract class FragmentEcgPoleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tvTi;
    @NonNull
    public final TextView tvTips;
    /**
     * Each view is stored once; the subclass must pass them in this parameter order, because all
     * three images share a type and all both texts share a type, so a swap would still compile.
     */
    protected FragmentEcgPoleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCenter
        , ImageView ivLogo
        , ImageView ivQr
        , TextView tvTi
        , TextView tvTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenter = ivCenter;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.tvTi = tvTi;
        this.tvTips = tvTips;
    }
    @NonNull
    public static FragmentEcgPoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgPoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEcgPoleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_pole, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEcgPoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgPoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the inflated root detached; the caller owns adding it.
        return (FragmentEcgPoleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ecg_pole, null, false, bindingComponent);
    }
    public static FragmentEcgPoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEcgPoleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Succeeds only when view is the root of a fragment_ecg_pole layout.
        return (FragmentEcgPoleBinding)bind(bindingComponent, view, R.layout.fragment_ecg_pole);
    }
}
