/*
 * Declares the binding for the activity_ecg_report_landscape layout, exposing its EcgReView and
 * the returnLand image as final fields and declaring no bindable variables. The inflate overloads
 * and bind all go through DataBindingUtil with this layout id, which resolves to a concrete
 * binding that passes the two found views to the protected constructor.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.EcgReView;

public abstract class ActivityEcgReportLandscapeBinding extends ViewDataBinding {
    @NonNull
    public final EcgReView ecgReview;
    @NonNull
    public final ImageView returnLand;

    /**
     * Both views arrive already located in the inflated tree, so construction does no lookups;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityEcgReportLandscapeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                EcgReView ecgReview, ImageView returnLand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ecgReview = ecgReview;
        this.returnLand = returnLand;
    }

    /**
     * Uses the default component registered with DataBindingUtil, or null if none was set.
     */
    @NonNull
    public static ActivityEcgReportLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root; false with a non-null root only borrows
     * root's layout parameters.
     */
    @NonNull
    public static ActivityEcgReportLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportLandscapeBinding) DataBindingUtil.<ActivityEcgReportLandscapeBinding>inflate(inflater,
                R.layout.activity_ecg_report_landscape, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so root-level layout_* attributes are not resolved against a container.
     */
    @NonNull
    public static ActivityEcgReportLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEcgReportLandscapeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportLandscapeBinding) DataBindingUtil.<ActivityEcgReportLandscapeBinding>inflate(inflater,
                R.layout.activity_ecg_report_landscape, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated landscape view tree instead of creating a new one.
     */
    public static ActivityEcgReportLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets DataBindingUtil resolve this layout's binding for the given view.
     */
    public static ActivityEcgReportLandscapeBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportLandscapeBinding) bind(bindingComponent, view, R.layout.activity_ecg_report_landscape);
    }
}
