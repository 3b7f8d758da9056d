/*
 * Declares the binding for the activity_ecg_report_pdf layout, exposing a PDFView and a
 * DownloadProgress widget as final fields and declaring no bindable variables. The inflate
 * overloads create the layout and bind wraps an existing view tree; all of them go through
 * DataBindingUtil with this layout id, which resolves to a concrete binding that hands the two
 * views to the protected constructor.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.DownloadProgress;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityEcgReportPdfBinding extends ViewDataBinding {
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final DownloadProgress progressHorizontal;

    /**
     * Both views arrive already located in the tree, so construction only stores them;
     * _localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityEcgReportPdfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          PDFView pdfView, DownloadProgress progressHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.progressHorizontal = progressHorizontal;
    }

    /**
     * Uses the default component registered with DataBindingUtil, or null when none was set.
     */
    @NonNull
    public static ActivityEcgReportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root; false with a non-null root only takes
     * layout parameters from it.
     */
    @NonNull
    public static ActivityEcgReportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportPdfBinding) DataBindingUtil.<ActivityEcgReportPdfBinding>inflate(inflater,
                R.layout.activity_ecg_report_pdf, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so root-level layout_* attributes have no container to be resolved
     * against.
     */
    @NonNull
    public static ActivityEcgReportPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEcgReportPdfBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportPdfBinding) DataBindingUtil.<ActivityEcgReportPdfBinding>inflate(inflater,
                R.layout.activity_ecg_report_pdf, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated PDF layout instead of inflating a new copy.
     */
    public static ActivityEcgReportPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets DataBindingUtil resolve this layout's binding for the given view.
     */
    public static ActivityEcgReportPdfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportPdfBinding) bind(bindingComponent, view, R.layout.activity_ecg_report_pdf);
    }
}
