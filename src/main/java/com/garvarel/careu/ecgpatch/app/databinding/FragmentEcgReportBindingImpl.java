/*
 * Pushes an EcgReport onto the report screen. The report's normal flag picks the summary text,
 * colour and icon, and whether the dash line and description show. Duration decides whether the
 * summary and tvDuration appear. Heart-rate limits of 60 and 100 decide whether and which
 * heart-rate hint shows. setEcgReport sets bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears that mask under the same lock, works out every value from
 * one snapshot of the report, and applies them. Bit 0x2, set by invalidateAll, also attaches the
 * tvHr click listener, which opens HrActivity.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentEcgReportBindingImpl extends FragmentEcgReportBinding implements com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that get no bound value to fixed slots 10 to 21 of the bindings array,
     * after the slots 0 to 9 used by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_summary_container, 10);
        sViewsWithIds.put(R.id.ic_share, 11);
        sViewsWithIds.put(R.id.ll_summary0, 12);
        sViewsWithIds.put(R.id.tv_summary0, 13);
        sViewsWithIds.put(R.id.ll_summary1, 14);
        sViewsWithIds.put(R.id.ll_summary2, 15);
        sViewsWithIds.put(R.id.tv_summary1, 16);
        sViewsWithIds.put(R.id.btn_detail, 17);
        sViewsWithIds.put(R.id.iv_heart_rate, 18);
        sViewsWithIds.put(R.id.heart_rate_view_container, 19);
        sViewsWithIds.put(R.id.iv_stress, 20);
        sViewsWithIds.put(R.id.stressview_container, 21);
    }
    /**
     * This initial value is replaced by invalidateAll in the constructor before any bind runs. Bit
     * 0x1 means the report changed and 0x2 means full invalidation. Higher bits are only set on
     * the local copy in executeBindings to record which side of each condition was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public FragmentEcgReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 22 slots: bound views are found by their tags, and the views listed in
        // sViewsWithIds are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEcgReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is not passed up, because it has no id; this class keeps it as mboundView8. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garvarel.android.common.ui.view.SemicircleBigButton) bindings[17]
            , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[5]
            , (com.garvarel.careu.ecgpatch.app.widget.AverageHeartRateView) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then attaches
        // this binding to the root view.
        this.dashLine.setTag(null);
        this.heartRateView.setTag(null);
        this.ivSummary.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView.setTag(null);
        this.stressview.setTag(null);
        this.tvDuration.setTag(null);
        this.tvHr.setTag(null);
        this.tvSummary.setTag(null);
        this.tvSummaryDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and requests the first pass, so the views get default values even before a
        // report is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, which is enough because the 0x3 test in
                // executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the binding id of the ecgReport variable
        if (67 == variableId) {
            setEcgReport((com.garvarel.careu.ecgpatch.app.report.EcgReport) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEcgReport(@Nullable com.garvarel.careu.ecgpatch.app.report.EcgReport ecgReport) {
        // Only the flag update is locked; the report reference is read again in executeBindings,
        // so the latest assignment is what gets bound.
        this.mEcgReport = ecgReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setEcgReport during binding sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.app.report.EcgReport ecgReport = mEcgReport;
        java.lang.String ecgReportAnalysisResultJava = null;
        boolean tvHrMHeartRateLessThan100 = false;
        com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResult ecgReportAnalysisResult = null;
        java.lang.String tvHrMHrContent = null;
        boolean ecgReportHeartRateGreaterThanOrEqual60 = false;
        java.util.Map<java.lang.String,java.lang.Integer> stress = null;
        long ecgReportDuration = 0;
        android.graphics.drawable.Drawable ivSummaryJAVADATABINDINGLONGFLAG0SummaryAndroidDrawableImgEcgSummaryNormalIvSummaryAndroidDrawableImgEcgSummaryAbnormal = null;
        int dashLineMEcgReportNormalDashLineVisibility0Visibility0VISIBLEDashLineInvisible = 0;
        boolean ecgReportNormal = false;
        int tvHrGONEVISIBLE = 0;
        int tvDurationMEcgReportNormalGONEVISIBLE = 0;
        boolean heartRateViewMHeartRateLessThan60 = false;
        int tvSummaryMEcgReportNormalResInt0XffDeb4b0TvSummaryMEcgReportNormalResInt0Xfff2925c = 0;
        int tvSummaryDescMEcgReportNormalGONEVISIBLE = 0;
        int ecgReportHeartRate = 0;
        java.lang.String tvSummaryMEcgReportNormalJAVADATABINDINGLONGFLAG0SummaryJAVADATABINDINGLONGFLAG0SummaryStr = null;
        boolean tvHrContentVisible = false;
        boolean ecgReportDuration1800 = false;
        int tvSummaryMEcgReportNormalVisibility = 0;
        boolean ecgReportDurationEquals0 = false;
        boolean tvDurationGone = false;
        boolean ecgReportHeartRateLessThanOrEqual0 = false;
        boolean mboundView8Gone = false;

        // With a null report the defaults hold: duration 0, heart rate 0, normal false. The
        // abnormal text and icon are chosen, and the summary is INVISIBLE because duration is not
        // above 0. tvDuration is GONE because duration is 0, and mboundView8 is GONE because the
        // rate is at most 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ecgReport != null) {
                // read ecgReport.analysisResult
                ecgReportAnalysisResult = ecgReport.getAnalysisResult();
                // read ecgReport.duration
                ecgReportDuration = ecgReport.getDuration();
                // read ecgReport.normal
                ecgReportNormal = ecgReport.isNormal();
                // read ecgReport.stress
                stress = ecgReport.getStress();
                // read ecgReport.heartRate
                ecgReportHeartRate = ecgReport.getHeartRate();
            }


            if (((dirtyFlags & 0x3L) != 0)) {
                if (ecgReportNormal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }


            // With no analysis result the description text is set to null.
            if (ecgReportAnalysisResult != null) {
                // read ecgReport.analysisResult.toString()
                ecgReportAnalysisResultJava = ecgReportAnalysisResult.toString();
            }


                // read ecgReport.duration >= 1800
                ecgReportDuration1800 = (ecgReportDuration) >= (1800);
                // read ecgReport.duration > 0
                tvHrContentVisible = (ecgReportDuration) > (0);
            // read ecgReport.normal ? View.GONE : View.VISIBLE
            tvSummaryDescMEcgReportNormalGONEVISIBLE = ((ecgReportNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ecgReport.normal ? "未见异常" : "心律失常"
            tvSummaryMEcgReportNormalJAVADATABINDINGLONGFLAG0SummaryJAVADATABINDINGLONGFLAG0SummaryStr = ((ecgReportNormal) ? ("未见异常") : ("心律失常"));
            // read ecgReport.normal ? @drawable/img_ecg_summary_normal : @drawable/img_ecg_summary_abnormal
            ivSummaryJAVADATABINDINGLONGFLAG0SummaryAndroidDrawableImgEcgSummaryNormalIvSummaryAndroidDrawableImgEcgSummaryAbnormal = ((ecgReportNormal) ? (getDrawableFromResource(ivSummary, R.drawable.img_ecg_summary_normal)) : (getDrawableFromResource(ivSummary, R.drawable.img_ecg_summary_abnormal)));
            // read ecgReport.normal ? @color/colorEcgReportNormal : @color/colorEcgReportAbnormal
            tvSummaryMEcgReportNormalResInt0XffDeb4b0TvSummaryMEcgReportNormalResInt0Xfff2925c = ((ecgReportNormal) ? (getColorFromResource(tvSummary, R.color.colorEcgReportNormal)) : (getColorFromResource(tvSummary, R.color.colorEcgReportAbnormal)));
            // read ecgReport.normal ? View.INVISIBLE : View.VISIBLE
            dashLineMEcgReportNormalDashLineVisibility0Visibility0VISIBLEDashLineInvisible = ((ecgReportNormal) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read ecgReport.heartRate < 60
                heartRateViewMHeartRateLessThan60 = (ecgReportHeartRate) < (60);
                // read ecgReport.heartRate >= 60
                ecgReportHeartRateGreaterThanOrEqual60 = (ecgReportHeartRate) >= (60);

            // Bit 0x10000 marks a duration under 1800, the only case in which the equals-zero test
            // below is evaluated.
            if (ecgReportDuration1800) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // Duration above 0 makes ivSummary and tvSummary VISIBLE, otherwise INVISIBLE, so the
            // layout keeps their space.
            if (tvHrContentVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Below 60 picks the low hint text, otherwise the high one; a rate of 0 still picks
            // low, though the hint is hidden later.
            if (heartRateViewMHeartRateLessThan60) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // Bit 0x200 marks a rate of at least 60, the only case in which the upper limit of 100
            // is checked.
            if (ecgReportHeartRateGreaterThanOrEqual60) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // read ecgReport.duration > 0 ? View.VISIBLE : View.INVISIBLE
            tvSummaryMEcgReportNormalVisibility = ((tvHrContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read ecgReport.heartRate < 60 ? @string/hr_content_low : @string/hr_content_high
            tvHrMHrContent = ((heartRateViewMHeartRateLessThan60) ? (mboundView8.getResources().getString(R.string.hr_content_low)) : (mboundView8.getResources().getString(R.string.hr_content_high)));
        }

        // Evaluated only on the at-least-60 side, so tvHrMHeartRateLessThan100 stays false below
        // 60.
        if (((dirtyFlags & 0x200L) != 0)) {
                // read ecgReport.heartRate <= 100
                tvHrMHeartRateLessThan100 = (ecgReportHeartRate) <= (100);
        }
        if (((dirtyFlags & 0x10000L) != 0)) {
                // read ecgReport.duration == 0
                ecgReportDurationEquals0 = (ecgReportDuration) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // heart rate within 60..100
                tvHrMHeartRateLessThan100 = ((ecgReportHeartRateGreaterThanOrEqual60) ? (tvHrMHeartRateLessThan100) : (false));
                // Duration is hidden when it is at least 1800 or exactly 0. For example, 900 shows
                // it, while 1800 or 0 hide it. A negative value fails both tests and shows it.
                tvDurationGone = ((ecgReportDuration1800) ? (true) : (ecgReportDurationEquals0));

                if (tvHrMHeartRateLessThan100) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if (tvDurationGone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                tvDurationMEcgReportNormalGONEVISIBLE = ((tvDurationGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x100000 marks a rate outside 60 to 100, the only case in which the at-most-zero
        // test runs.
        if (((dirtyFlags & 0x100000L) != 0)) {
                // read ecgReport.heartRate <= 0
                ecgReportHeartRateLessThanOrEqual0 = (ecgReportHeartRate) <= (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The hint is hidden for a rate in 60 to 100 or at most 0. For example, 72 hides
                // it, 45 shows the low text, 130 shows the high text, and 0 hides it.
                mboundView8Gone = ((tvHrMHeartRateLessThan100) ? (true) : (ecgReportHeartRateLessThanOrEqual0));

                if (mboundView8Gone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                tvHrGONEVISIBLE = ((mboundView8Gone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every report-driven view is updated together whenever bit 0x1 or 0x2 is set, so a full
        // invalidation with no report still applies the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dashLine.setVisibility(dashLineMEcgReportNormalDashLineVisibility0Visibility0VISIBLEDashLineInvisible);
            // heartRateView gets the raw rate, 0 when there is no report.
            this.heartRateView.setRate(ecgReportHeartRate);
            this.ivSummary.setVisibility(tvSummaryMEcgReportNormalVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSummary, ivSummaryJAVADATABINDINGLONGFLAG0SummaryAndroidDrawableImgEcgSummaryNormalIvSummaryAndroidDrawableImgEcgSummaryAbnormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tvHrMHrContent);
            this.mboundView8.setVisibility(tvHrGONEVISIBLE);
            // stress is null when there is no report.
            this.stressview.setStressData(stress);
            this.tvDuration.setVisibility(tvDurationMEcgReportNormalGONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, tvSummaryMEcgReportNormalJAVADATABINDINGLONGFLAG0SummaryJAVADATABINDINGLONGFLAG0SummaryStr);
            this.tvSummary.setVisibility(tvSummaryMEcgReportNormalVisibility);
            this.tvSummary.setTextColor(tvSummaryMEcgReportNormalResInt0XffDeb4b0TvSummaryMEcgReportNormalResInt0Xfff2925c);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummaryDesc, ecgReportAnalysisResultJava);
            this.tvSummaryDesc.setVisibility(tvSummaryDescMEcgReportNormalGONEVISIBLE);
        }
        // The listener is attached only on full invalidation, not on each report change, because
        // it does not depend on the report.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvHr.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted because only callback 1 exists; the activity is started with
        // argument 1 from the clicked view's context.
        if (callbackArg_0 != null) {
            com.garvarel.careu.ecgpatch.app.report.HrActivity.startActivity(callbackArg_0.getContext(), 1);
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
