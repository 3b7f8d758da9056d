/*
 * Abstract binding for the fragment_ecg_report layout. It exposes twenty-one views: a detail
 * button, a dash line, heart-rate and stress views with their frame containers, share and section
 * icons, three summary rows, a summary container, a scroll view and several text fields. It also
 * holds one bindable variable, an EcgReport. The concrete subclass supplies the views through the
 * constructor and must implement setEcgReport. getEcgReport reads back the stored field. The
 * inflate overloads inflate fragment_ecg_report through DataBindingUtil and cast the result. The
 * bind overloads wrap a view that already exists; overloads without a component pass the default
 * one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.report.EcgReport;
import com.garvarel.careu.ecgpatch.app.widget.AverageHeartRateView;
import com.garvarel.careu.ecgpatch.app.widget.DashLineView;
import com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView;

public abstract class FragmentEcgReportBinding extends ViewDataBinding {
    @NonNull
    public final SemicircleBigButton btnDetail;
    @NonNull
    public final DashLineView dashLine;
    @NonNull
    public final AverageHeartRateView heartRateView;
    @NonNull
    public final FrameLayout heartRateViewContainer;
    @NonNull
    public final ImageView icShare;
    @NonNull
    public final ImageView ivHeartRate;
    @NonNull
    public final ImageView ivStress;
    @NonNull
    public final ImageView ivSummary;
    @NonNull
    public final LinearLayout llSummary0;
    @NonNull
    public final LinearLayout llSummary1;
    @NonNull
    public final LinearLayout llSummary2;
    @NonNull
    public final RelativeLayout rlSummaryContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final StressAnalysisView stressview;
    @NonNull
    public final FrameLayout stressviewContainer;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvHr;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvSummary0;
    @NonNull
    public final TextView tvSummary1;
    @NonNull
    public final TextView tvSummaryDesc;
    /**
     * Protected so that the subclass setter can write it; it stays null until setEcgReport runs,
     * and the views must cope with a null report.
     */
    @Bindable
    protected EcgReport mEcgReport;
    /**
     * Each view is assigned exactly once; several parameters share a type (four TextViews for
     * summaries, three LinearLayouts, two FrameLayouts), so passing them in the wrong order still
     * compiles and misplaces views.
     */
    protected FragmentEcgReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SemicircleBigButton btnDetail
        , DashLineView dashLine
        , AverageHeartRateView heartRateView
        , FrameLayout heartRateViewContainer
        , ImageView icShare
        , ImageView ivHeartRate
        , ImageView ivStress
        , ImageView ivSummary
        , LinearLayout llSummary0
        , LinearLayout llSummary1
        , LinearLayout llSummary2
        , RelativeLayout rlSummaryContainer
        , ScrollView scrollView
        , StressAnalysisView stressview
        , FrameLayout stressviewContainer
        , TextView tvDuration
        , TextView tvHr
        , TextView tvSummary
        , TextView tvSummary0
        , TextView tvSummary1
        , TextView tvSummaryDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.dashLine = dashLine;
        this.heartRateView = heartRateView;
        this.heartRateViewContainer = heartRateViewContainer;
        this.icShare = icShare;
        this.ivHeartRate = ivHeartRate;
        this.ivStress = ivStress;
        this.ivSummary = ivSummary;
        this.llSummary0 = llSummary0;
        this.llSummary1 = llSummary1;
        this.llSummary2 = llSummary2;
        this.rlSummaryContainer = rlSummaryContainer;
        this.scrollView = scrollView;
        this.stressview = stressview;
        this.stressviewContainer = stressviewContainer;
        this.tvDuration = tvDuration;
        this.tvHr = tvHr;
        this.tvSummary = tvSummary;
        this.tvSummary0 = tvSummary0;
        this.tvSummary1 = tvSummary1;
        this.tvSummaryDesc = tvSummaryDesc;
    }
    /**
     * Left to the subclass, which must store the value in mEcgReport for getEcgReport to return
     * it.
     */
    public abstract void setEcgReport(@Nullable EcgReport EcgReport);
    @Nullable
    public EcgReport getEcgReport() {
        return mEcgReport;
    }
    @NonNull
    public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if fragment_ecg_report resolves to a subclass of this type.
        return (FragmentEcgReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must place the root itself.
        return (FragmentEcgReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ecg_report, null, false, bindingComponent);
    }
    public static FragmentEcgReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEcgReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_ecg_report layout, or the lookup or cast fails.
        return (FragmentEcgReportBinding)bind(bindingComponent, view, R.layout.fragment_ecg_report);
    }
}
