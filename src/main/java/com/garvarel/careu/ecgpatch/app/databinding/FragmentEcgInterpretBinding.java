/*
 * Abstract binding for the fragment_ecg_interpret layout that exposes a banner and three image
 * views as public final fields filled by the subclass. Each inflate overload inflates that layout
 * through DataBindingUtil and casts the result to this type. Each bind overload wraps a view that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.donkingliang.banner.CustomBanner;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentEcgInterpretBinding extends ViewDataBinding {
	@NonNull
	public final CustomBanner banner;
    @NonNull
    public final ImageView ivEcgInterpret;
    @NonNull
    public final ImageView ivLocalExpert;
    @NonNull
    public final ImageView ivOnlineExpert;
    /**
     * The views arrive already cast by the subclass; _localFieldCount goes straight to
     * ViewDataBinding, and each field is set once here.
     */
    protected FragmentEcgInterpretBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomBanner banner
        , ImageView ivEcgInterpret
        , ImageView ivLocalExpert
        , ImageView ivOnlineExpert
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivEcgInterpret = ivEcgInterpret;
        this.ivLocalExpert = ivLocalExpert;
        this.ivOnlineExpert = ivOnlineExpert;
    }
    @NonNull
    public static FragmentEcgInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this call and the four-argument one with a null
        // component can differ.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEcgInterpretBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_interpret, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEcgInterpretBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgInterpretBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is attached to nothing and the
        // caller must add it to a container.
        return (FragmentEcgInterpretBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ecg_interpret, null, false, bindingComponent);
    }
    public static FragmentEcgInterpretBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEcgInterpretBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_ecg_interpret layout for the lookup and the cast
        // to succeed.
        return (FragmentEcgInterpretBinding)bind(bindingComponent, view, R.layout.fragment_ecg_interpret);
    }
}
