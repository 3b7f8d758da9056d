/*
 * Fills the ECG report details screen from the userInfo, hrv, rhythmMap and time variables. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the sections whose own bit, or the
 * full-refresh bit 0x100, is set. Most values reach the screen through 29 included sub-bindings:
 * three body rows, nine HRV rows, three stress rows and fourteen rhythm rows. These are handed
 * titles, units, values, colours or images and are then executed in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all 29 includes.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * The report details: the user's name and body values, the recording's time, the HRV time and
 * frequency values, the stress legend and one row per rhythm finding with its count. The charts,
 * the wave replay and the temperature are filled by the activity itself.
 */
public class ActivityEcgReportDetailsBindingImpl extends ActivityEcgReportDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total number of binding slots. Each setIncludes call names a parent slot, the
        // included layouts inside it, and the slots their bindings occupy. Parent 1 holds the
        // three body rows at slots 8–10, parents 4 and 5 hold the time-analysis rows at 11–12 and
        // 13–19, parent 6 holds the stress rows at 20–22, and parent 7 holds the rhythm rows at
        // 23–36.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1,
            new String[] {"include_ecg_report_details_body", "include_ecg_report_details_body", "include_ecg_report_details_body"},
            new int[] {8, 9, 10},
            new int[] {R.layout.include_ecg_report_details_body, R.layout.include_ecg_report_details_body, R.layout.include_ecg_report_details_body});
        sIncludes.setIncludes(4,
            new String[] {"include_time_analysis", "include_time_analysis"},
            new int[] {11, 12},
            new int[] {R.layout.include_time_analysis, R.layout.include_time_analysis});
        sIncludes.setIncludes(5,
            new String[] {"include_time_analysis", "include_time_analysis", "include_time_analysis", "include_time_analysis", "include_time_analysis", "include_time_analysis", "include_time_analysis"},
            new int[] {13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.include_time_analysis, R.layout.include_time_analysis, R.layout.include_time_analysis, R.layout.include_time_analysis, R.layout.include_time_analysis, R.layout.include_time_analysis, R.layout.include_time_analysis});
        sIncludes.setIncludes(6,
            new String[] {"include_stress_analysis", "include_stress_analysis", "include_stress_analysis"},
            new int[] {20, 21, 22},
            new int[] {R.layout.include_stress_analysis, R.layout.include_stress_analysis, R.layout.include_stress_analysis});
        sIncludes.setIncludes(7,
            new String[] {"include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm", "include_rhythm"},
            new int[] {23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},
            new int[] {R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm, R.layout.include_rhythm});
        // Views that have an id but no expression get slots 37–57, so mapBindings can hand them to
        // the constructor. Slots 0–7 are the tagged root, containers and text views that carry
        // bindings or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 37);
        sViewsWithIds.put(R.id.bpm_chart, 38);
        sViewsWithIds.put(R.id.dash, 39);
        sViewsWithIds.put(R.id.dash_line, 40);
        sViewsWithIds.put(R.id.ecg_review, 41);
        sViewsWithIds.put(R.id.hrv_chart, 42);
        sViewsWithIds.put(R.id.iv_header, 43);
        sViewsWithIds.put(R.id.iv_landscape, 44);
        sViewsWithIds.put(R.id.pressure_chart, 45);
        sViewsWithIds.put(R.id.rel_ecg, 46);
        sViewsWithIds.put(R.id.stress_analysis_view, 47);
        sViewsWithIds.put(R.id.tv_bottom, 48);
        sViewsWithIds.put(R.id.tv_ecg_details, 49);
        sViewsWithIds.put(R.id.tv_frequency_analysis, 50);
        sViewsWithIds.put(R.id.tv_health, 51);
        sViewsWithIds.put(R.id.tv_hrv, 52);
        sViewsWithIds.put(R.id.tv_hrv_icon, 53);
        sViewsWithIds.put(R.id.tv_stress_analysis, 54);
        sViewsWithIds.put(R.id.tv_temp, 55);
        sViewsWithIds.put(R.id.tv_temp_view, 56);
        sViewsWithIds.put(R.id.tv_time_analysis, 57);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The three LinearLayouts at slots 4–6 are kept here only so their mapping tags can be
     * cleared; their children are the included rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityEcgReportDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array indexed by slot, so the
        // array size of 58 must cover the highest slot, 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityEcgReportDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match what the tables above place in that slot. Slots 8–36 come back as
        // include bindings rather than views, and a cast that disagrees with the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[37]
            , (com.garvarel.health.chartlibrary.chart.ManyValueBpmChart) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[39]
            , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[40]
            , (com.garvarel.careu.ecgpatch.app.widget.EcgReView) bindings[41]
            , (com.garvarel.health.chartlibrary.chart.HRVChart) bindings[42]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeEcgReportDetailsBodyBinding) bindings[8]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeStressAnalysisBinding) bindings[22]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeEcgReportDetailsBodyBinding) bindings[9]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[16]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[18]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[15]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[19]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[17]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeStressAnalysisBinding) bindings[20]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeStressAnalysisBinding) bindings[21]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[23]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[32]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[33]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[34]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[35]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[36]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[24]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[25]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[26]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[27]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[28]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[29]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[30]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding) bindings[31]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[12]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[11]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[13]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBinding) bindings[14]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeEcgReportDetailsBodyBinding) bindings[10]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (com.garvarel.health.chartlibrary.chart.HRVChart) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.garvarel.careu.ecgpatch.app.widget.TempView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[57]
            );
        // Clears the tags that mapping relied on, for the views bound by expression and for the
        // two containers, now that they have been found.
        this.conRhythm.setTag(null);
        this.constraint.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction by marking the full-refresh bit, so the first pass writes every
        // constant label and every data section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, but every section test in executeBindings includes that
                // bit (0x101, 0x102, 0x104, 0x108), so a full invalidate refreshes all of them.
                // The includes are invalidated as well, so their own views are rewritten when they
                // are executed at the end of the pass.
                mDirtyFlags = 0x100L;
        }
        includeAge.invalidateAll();
        includeHeight.invalidateAll();
        includeWeight.invalidateAll();
        includeSdnn.invalidateAll();
        includeRmssd.invalidateAll();
        includeTp.invalidateAll();
        includeVlf.invalidateAll();
        includeLf.invalidateAll();
        includeHf.invalidateAll();
        includeLfNorm.invalidateAll();
        includeHfNorm.invalidateAll();
        includeLfHf.invalidateAll();
        includePressureBody.invalidateAll();
        includePressureSpirit.invalidateAll();
        includeFatigueIndex.invalidateAll();
        includeRhythm1.invalidateAll();
        includeRhythm2.invalidateAll();
        includeRhythm3.invalidateAll();
        includeRhythm4.invalidateAll();
        includeRhythm5.invalidateAll();
        includeRhythm6.invalidateAll();
        includeRhythm7.invalidateAll();
        includeRhythm8.invalidateAll();
        includeRhythm9.invalidateAll();
        includeRhythm10.invalidateAll();
        includeRhythm11.invalidateAll();
        includeRhythm12.invalidateAll();
        includeRhythm13.invalidateAll();
        includeRhythm14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source it finds: this binding's own bits first, then
        // each include in a fixed order. It returns false only when none of the 30 has anything
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAge.hasPendingBindings()) {
            return true;
        }
        if (includeHeight.hasPendingBindings()) {
            return true;
        }
        if (includeWeight.hasPendingBindings()) {
            return true;
        }
        if (includeSdnn.hasPendingBindings()) {
            return true;
        }
        if (includeRmssd.hasPendingBindings()) {
            return true;
        }
        if (includeTp.hasPendingBindings()) {
            return true;
        }
        if (includeVlf.hasPendingBindings()) {
            return true;
        }
        if (includeLf.hasPendingBindings()) {
            return true;
        }
        if (includeHf.hasPendingBindings()) {
            return true;
        }
        if (includeLfNorm.hasPendingBindings()) {
            return true;
        }
        if (includeHfNorm.hasPendingBindings()) {
            return true;
        }
        if (includeLfHf.hasPendingBindings()) {
            return true;
        }
        if (includePressureBody.hasPendingBindings()) {
            return true;
        }
        if (includePressureSpirit.hasPendingBindings()) {
            return true;
        }
        if (includeFatigueIndex.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm1.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm2.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm3.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm4.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm5.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm6.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm7.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm8.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm9.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm10.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm11.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm12.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm13.hasPendingBindings()) {
            return true;
        }
        if (includeRhythm14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are numeric binding-variable ids. An unknown id leaves variableSet false so the
        // caller can tell the value was not taken, while a value of the wrong type for a known id
        // fails at its cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setUserInfo((com.garvarel.careu.ecgpatch.data.dto.UserInfo) variable);
        }
        else if (19 == variableId) {
            setHrv((com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv) variable);
        }
        else if (35 == variableId) {
            // Because of generic erasure the cast checks only that the value is a Map. A map keyed
            // by some other type passes here, and its lookups in executeBindings then find
            // nothing, so every row shows 0.
            setRhythmMap((java.util.Map<com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil.AnalysisResult, java.lang.Integer>) variable);
        }
        else if (68 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setEcgDetails((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setHrvs((com.garvarel.careu.ecgpatch.data.dto.ecg.Hrvs) variable);
        }
        else if (55 == variableId) {
            setProcess((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setReTotalPer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.garvarel.careu.ecgpatch.data.dto.UserInfo UserInfo) {
        // Every setter follows the same order: store the field, set its bit under the lock shared
        // with executeBindings, notify observers of the property id, then request a rebind.
        // Setters called before the pass runs merge into one pass with their bits ORed; for
        // example, setting userInfo and then time leaves 0x1 | 0x8 = 0x9.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHrv(@Nullable com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv Hrv) {
        this.mHrv = Hrv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRhythmMap(@Nullable java.util.Map<com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil.AnalysisResult, java.lang.Integer> RhythmMap) {
        // The map is stored by reference and not copied, so entries changed inside it appear only
        // after another setRhythmMap or invalidateAll sets bit 0x4.
        this.mRhythmMap = RhythmMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setEcgDetails(@Nullable java.lang.String EcgDetails) {
        this.mEcgDetails = EcgDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setHrvs(@Nullable com.garvarel.careu.ecgpatch.data.dto.ecg.Hrvs Hrvs) {
        this.mHrvs = Hrvs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setProcess(@Nullable java.lang.String Process) {
        this.mProcess = Process;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setReTotalPer(@Nullable java.lang.String ReTotalPer) {
        this.mReTotalPer = ReTotalPer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each include follow the same lifecycle. super runs first, so
        // this binding's owner is set before its children's.
        super.setLifecycleOwner(lifecycleOwner);
        includeAge.setLifecycleOwner(lifecycleOwner);
        includeHeight.setLifecycleOwner(lifecycleOwner);
        includeWeight.setLifecycleOwner(lifecycleOwner);
        includeSdnn.setLifecycleOwner(lifecycleOwner);
        includeRmssd.setLifecycleOwner(lifecycleOwner);
        includeTp.setLifecycleOwner(lifecycleOwner);
        includeVlf.setLifecycleOwner(lifecycleOwner);
        includeLf.setLifecycleOwner(lifecycleOwner);
        includeHf.setLifecycleOwner(lifecycleOwner);
        includeLfNorm.setLifecycleOwner(lifecycleOwner);
        includeHfNorm.setLifecycleOwner(lifecycleOwner);
        includeLfHf.setLifecycleOwner(lifecycleOwner);
        includePressureBody.setLifecycleOwner(lifecycleOwner);
        includePressureSpirit.setLifecycleOwner(lifecycleOwner);
        includeFatigueIndex.setLifecycleOwner(lifecycleOwner);
        includeRhythm1.setLifecycleOwner(lifecycleOwner);
        includeRhythm2.setLifecycleOwner(lifecycleOwner);
        includeRhythm3.setLifecycleOwner(lifecycleOwner);
        includeRhythm4.setLifecycleOwner(lifecycleOwner);
        includeRhythm5.setLifecycleOwner(lifecycleOwner);
        includeRhythm6.setLifecycleOwner(lifecycleOwner);
        includeRhythm7.setLifecycleOwner(lifecycleOwner);
        includeRhythm8.setLifecycleOwner(lifecycleOwner);
        includeRhythm9.setLifecycleOwner(lifecycleOwner);
        includeRhythm10.setLifecycleOwner(lifecycleOwner);
        includeRhythm11.setLifecycleOwner(lifecycleOwner);
        includeRhythm12.setLifecycleOwner(lifecycleOwner);
        includeRhythm13.setLifecycleOwner(lifecycleOwner);
        includeRhythm14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so no field change ever triggers
        // a rebind here; updates arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works with one value even if
        // a setter replaces the field partway through.
        com.garvarel.careu.ecgpatch.data.dto.UserInfo userInfo = mUserInfo;
        com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv hrv = mHrv;
        java.util.Map<com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil.AnalysisResult, java.lang.Integer> rhythmMap = mRhythmMap;
        java.lang.String time = mTime;

        // Bit 0x100 is set only by invalidateAll, so these fixed labels, units, colours and images
        // are written on full refreshes and never on ordinary setter calls.
        if ((dirtyFlags & 0x100L) != 0) {
            // Resolves the colour through tvTime's context; any view in this tree would give the
            // same result.
            int textBlack = getColorFromResource(this.tvTime, R.color.text_black);
            this.includeAge.setTitle("年龄");
            this.includeHeight.setTitle("身高(cm)");
            this.includeWeight.setTitle("体重(kg)");
            this.includeSdnn.setTitle("SDNN");
            this.includeSdnn.setUnit("ms");
            this.includeSdnn.setColor(textBlack);
            this.includeRmssd.setTitle("RMSSD");
            this.includeRmssd.setUnit("ms");
            this.includeRmssd.setColor(textBlack);
            this.includeTp.setTitle("TP");
            this.includeTp.setUnit("ms²");
            this.includeTp.setColor(textBlack);
            this.includeVlf.setTitle("VLF");
            this.includeVlf.setUnit("ms²");
            this.includeVlf.setColor(textBlack);
            this.includeLf.setTitle("LF");
            this.includeLf.setUnit("ms²");
            this.includeLf.setColor(textBlack);
            this.includeHf.setTitle("HF");
            this.includeHf.setUnit("ms²");
            this.includeHf.setColor(textBlack);
            this.includeLfNorm.setTitle("LF norm");
            this.includeLfNorm.setUnit("n.u.");
            this.includeLfNorm.setColor(textBlack);
            this.includeHfNorm.setTitle("HF norm");
            this.includeHfNorm.setUnit("n.u.");
            this.includeHfNorm.setColor(textBlack);
            this.includeLfHf.setTitle("LF/HF");
            this.includeLfHf.setColor(textBlack);
            this.includePressureBody.setTitle("身体压力");
            // Each stress row's image is loaded through that include's own root view.
            this.includePressureBody.setImg(getDrawableFromResource(this.includePressureBody.getRoot(), R.drawable.ic_stress_body));
            this.includePressureSpirit.setTitle("精神压力");
            this.includePressureSpirit.setImg(getDrawableFromResource(this.includePressureSpirit.getRoot(), R.drawable.ic_stress_spirit));
            this.includeFatigueIndex.setTitle("疲劳指数");
            this.includeFatigueIndex.setImg(getDrawableFromResource(this.includeFatigueIndex.getRoot(), R.drawable.ic_stress_fatigue));
        }
        // Runs when userInfo changed or on a full refresh. With a null userInfo, the name and all
        // three body values are written as null, which clears what was shown before.
        if ((dirtyFlags & 0x101L) != 0) {
            java.lang.String name = null;
            java.lang.String age = null;
            java.lang.String height = null;
            java.lang.String weight = null;
            if (userInfo != null) {
                // read userInfo.nickName + "  " + EcgReportDetailsActivity.getGender(userInfo.gender)
                name = userInfo.getNickName() + "  " + com.garvarel.careu.ecgpatch.app.report.EcgReportDetailsActivity.getGender(userInfo.getGender());
                if (userInfo.getBirthday() != null) {
                    java.util.Calendar birth = java.util.Calendar.getInstance();
                    birth.setTimeInMillis(userInfo.getBirthday());
                    java.util.Calendar now = java.util.Calendar.getInstance();
                    // Age is the difference in calendar years, reduced by one if this year's
                    // birthday has not yet come. For example, a birthday in month 6 on day 15,
                    // checked in month 3, gives the year difference minus 1. The same month and an
                    // earlier day also subtracts one, while the birthday itself counts as a full
                    // year. Both Calendars use the default time zone.
                    int years = now.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
                    if (now.get(java.util.Calendar.MONTH) < birth.get(java.util.Calendar.MONTH)
                            || (now.get(java.util.Calendar.MONTH) == birth.get(java.util.Calendar.MONTH)
                            && now.get(java.util.Calendar.DAY_OF_MONTH) < birth.get(java.util.Calendar.DAY_OF_MONTH))) {
                        years--;
                    }
                    age = java.lang.String.valueOf(years);
                }
                if (userInfo.getHeight() != null) {
                    // intValue drops any fraction, so a fractional height such as 175.8 shows as
                    // 175; weight is handled the same way.
                    height = java.lang.String.valueOf(userInfo.getHeight().intValue());
                }
                if (userInfo.getWeight() != null) {
                    weight = java.lang.String.valueOf(userInfo.getWeight().intValue());
                }
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            this.includeAge.setValue(age);
            this.includeHeight.setValue(height);
            this.includeWeight.setValue(weight);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Runs when hrv changed or on a full refresh. A null hrv, or a null average, shows
            // "--" in all nine HRV rows.
            com.garvarel.careu.ecgpatch.storage.dao.HrvDao.AvgHrv avg = hrv != null ? hrv.getAvgHrv() : null;
            java.lang.String none = "--";
            // Only sdnn is null-checked on its own; the other averages are printed as soon as avg
            // exists.
            this.includeSdnn.setValue(avg != null && avg.sdnn != null ? java.lang.String.valueOf(avg.sdnn) : none);
            this.includeRmssd.setValue(avg != null ? java.lang.String.valueOf(avg.rmssd) : none);
            this.includeTp.setValue(avg != null ? java.lang.String.valueOf(avg.tp) : none);
            this.includeVlf.setValue(avg != null ? java.lang.String.valueOf(avg.vlf) : none);
            this.includeLf.setValue(avg != null ? java.lang.String.valueOf(avg.lf) : none);
            this.includeHf.setValue(avg != null ? java.lang.String.valueOf(avg.hf) : none);
            // normalised powers: LF and HF as shares of LF + HF
            int lfHfSum = avg != null ? avg.lf + avg.hf : 0;
            // Each band's share is its power times 100 divided by LF + HF, in integer arithmetic.
            // For example, lf 300 and hf 100 give a sum of 400, so LF norm is 75 and HF norm is
            // 25. lf 1 and hf 2 give 33 and 66, because the remainder is dropped. A sum of 0 shows
            // "--" rather than dividing by zero.
            this.includeLfNorm.setValue(lfHfSum > 0 ? java.lang.String.valueOf(avg.lf * 100 / lfHfSum) : none);
            this.includeHfNorm.setValue(lfHfSum > 0 ? java.lang.String.valueOf(avg.hf * 100 / lfHfSum) : none);
            // Needs hf above 0 and prints two decimals with Locale.US, so the separator is always
            // a dot; lf 300 and hf 100 give "3.00".
            this.includeLfHf.setValue(avg != null && avg.hf > 0 ? java.lang.String.format(java.util.Locale.US, "%.2f", avg.lf / (double) avg.hf) : none);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // one row per finding, in the enum's order; the rows past the last finding stay hidden
            com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBinding[] rows = {this.includeRhythm1, this.includeRhythm2, this.includeRhythm3, this.includeRhythm4, this.includeRhythm5, this.includeRhythm6, this.includeRhythm7, this.includeRhythm8, this.includeRhythm9, this.includeRhythm10, this.includeRhythm11, this.includeRhythm12, this.includeRhythm13, this.includeRhythm14};
            // Row i is paired with results[i] and titles[i] by position only, so reordering the
            // enum constants or the titles array changes which finding each row shows.
            com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil.AnalysisResult[] results = com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil.AnalysisResult.values();
            java.lang.String[] titles = {"心动过速", "心动过缓", "偶发室早", "室早二联律", "成对室早", "室速", "短阵室速", "室早三联律", "房颤", "长间歇", "室性节律"};
            // The colours are resolved once per pass rather than once per row.
            int normal = getColorFromResource(this.tvTime, R.color.text_black);
            int abnormal = getColorFromResource(this.tvTime, R.color.colorEcgReportAbnormal);
            // The loop stops at the shorter of the enum and the 14 rows; any enum constant past
            // the 14th gets no row.
            for (int i = 0; i < results.length && i < rows.length; i++) {
                // A finding that is missing from the map, or a null map, counts as 0.
                java.lang.Integer count = rhythmMap != null ? rhythmMap.get(results[i]) : null;
                int n = count != null ? count : 0;
                rows[i].setTitle(titles[i]);
                rows[i].setValue(java.lang.String.valueOf(n));
                // Any count above 0 turns that row's value to the abnormal colour. For example, a
                // map holding 3 for the second constant shows "3" in that colour on row 2 and "0"
                // in black on the others.
                rows[i].setColor(n > 0 ? abnormal : normal);
            }
        }
        // Runs when time changed or on a full refresh; a null time clears tvTime.
        if ((dirtyFlags & 0x108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // Runs each include's pending bindings now, inside this pass, so the titles and values set
        // above reach their views together with this binding's own text.
        executeBindingsOn(includeAge);
        executeBindingsOn(includeHeight);
        executeBindingsOn(includeWeight);
        executeBindingsOn(includeSdnn);
        executeBindingsOn(includeRmssd);
        executeBindingsOn(includeTp);
        executeBindingsOn(includeVlf);
        executeBindingsOn(includeLf);
        executeBindingsOn(includeHf);
        executeBindingsOn(includeLfNorm);
        executeBindingsOn(includeHfNorm);
        executeBindingsOn(includeLfHf);
        executeBindingsOn(includePressureBody);
        executeBindingsOn(includePressureSpirit);
        executeBindingsOn(includeFatigueIndex);
        executeBindingsOn(includeRhythm1);
        executeBindingsOn(includeRhythm2);
        executeBindingsOn(includeRhythm3);
        executeBindingsOn(includeRhythm4);
        executeBindingsOn(includeRhythm5);
        executeBindingsOn(includeRhythm6);
        executeBindingsOn(includeRhythm7);
        executeBindingsOn(includeRhythm8);
        executeBindingsOn(includeRhythm9);
        executeBindingsOn(includeRhythm10);
        executeBindingsOn(includeRhythm11);
        executeBindingsOn(includeRhythm12);
        executeBindingsOn(includeRhythm13);
        executeBindingsOn(includeRhythm14);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): hrv
        flag 2 (0x4L): rhythmMap
        flag 3 (0x8L): time
        flag 4 (0x10L): ecgDetails
        flag 5 (0x20L): hrvs
        flag 6 (0x40L): process
        flag 7 (0x80L): reTotalPer
        flag 8 (0x100L): null
    flag mapping end*/
}
