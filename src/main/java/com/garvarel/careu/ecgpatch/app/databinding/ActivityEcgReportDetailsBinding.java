/*
 * Holds typed references to the views of the activity_ecg_report_details layout and declares eight
 * bindable report values (user info, HRV data, rhythm counts, time and text fields) that a
 * concrete subclass pushes into those views. The static inflate methods create a binding from the
 * layout resource, and bind attaches one to a view tree that already exists. Both go through
 * DataBindingUtil with this layout's id, which resolves to a binding instance of this type. The
 * constructor receives every view and included-layout binding already resolved, stores them in
 * final fields and links each included binding to this one, so callers read views as fields
 * instead of looking them up by id. Report values are set through the abstract setters; the
 * getters only read back the protected fields.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.DashLineView;
import com.garvarel.careu.ecgpatch.app.widget.EcgReView;
import com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView;
import com.garvarel.careu.ecgpatch.app.widget.TempView;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResultUtil;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrvs;
import com.garvarel.health.chartlibrary.chart.HRVChart;
import com.garvarel.health.chartlibrary.chart.ManyValueBpmChart;

import java.util.Map;

public abstract class ActivityEcgReportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ManyValueBpmChart bpmChart;
    @NonNull
    public final ConstraintLayout conRhythm;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final DashLineView dash;
    @NonNull
    public final DashLineView dashLine;
    @NonNull
    public final EcgReView ecgReview;
    @NonNull
    public final HRVChart hrvChart;
    /**
     * includeAge, includeHeight and includeWeight share one included-layout binding type, so the
     * same set of child views exists three times; a view inside an include is reached through that
     * child binding's own fields, not through a field of this class.
     */
    @NonNull
    public final IncludeEcgReportDetailsBodyBinding includeAge;
    @NonNull
    public final IncludeStressAnalysisBinding includeFatigueIndex;
    @NonNull
    public final IncludeEcgReportDetailsBodyBinding includeHeight;
    @NonNull
    public final IncludeTimeAnalysisBinding includeHf;
    @NonNull
    public final IncludeTimeAnalysisBinding includeHfNorm;
    @NonNull
    public final IncludeTimeAnalysisBinding includeLf;
    @NonNull
    public final IncludeTimeAnalysisBinding includeLfHf;
    @NonNull
    public final IncludeTimeAnalysisBinding includeLfNorm;
    @NonNull
    public final IncludeStressAnalysisBinding includePressureBody;
    @NonNull
    public final IncludeStressAnalysisBinding includePressureSpirit;
    /**
     * Fields are declared in name order, so includeRhythm10 to includeRhythm14 sit between
     * includeRhythm1 and includeRhythm2; numeric suffix order is not declaration order, and the
     * constructor parameters follow the same sequence.
     */
    @NonNull
    public final IncludeRhythmBinding includeRhythm1;
    @NonNull
    public final IncludeRhythmBinding includeRhythm10;
    @NonNull
    public final IncludeRhythmBinding includeRhythm11;
    @NonNull
    public final IncludeRhythmBinding includeRhythm12;
    @NonNull
    public final IncludeRhythmBinding includeRhythm13;
    @NonNull
    public final IncludeRhythmBinding includeRhythm14;
    @NonNull
    public final IncludeRhythmBinding includeRhythm2;
    @NonNull
    public final IncludeRhythmBinding includeRhythm3;
    @NonNull
    public final IncludeRhythmBinding includeRhythm4;
    @NonNull
    public final IncludeRhythmBinding includeRhythm5;
    @NonNull
    public final IncludeRhythmBinding includeRhythm6;
    @NonNull
    public final IncludeRhythmBinding includeRhythm7;
    @NonNull
    public final IncludeRhythmBinding includeRhythm8;
    @NonNull
    public final IncludeRhythmBinding includeRhythm9;
    @NonNull
    public final IncludeTimeAnalysisBinding includeRmssd;
    @NonNull
    public final IncludeTimeAnalysisBinding includeSdnn;
    @NonNull
    public final IncludeTimeAnalysisBinding includeTp;
    @NonNull
    public final IncludeTimeAnalysisBinding includeVlf;
    @NonNull
    public final IncludeEcgReportDetailsBodyBinding includeWeight;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivLandscape;
    @NonNull
    public final HRVChart pressureChart;
    @NonNull
    public final RelativeLayout relEcg;
    @NonNull
    public final StressAnalysisView stressAnalysisView;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvEcgDetails;
    @NonNull
    public final TextView tvFrequencyAnalysis;
    @NonNull
    public final TextView tvHealth;
    @NonNull
    public final TextView tvHrv;
    @NonNull
    public final TextView tvHrvIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStressAnalysis;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TempView tvTempView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeAnalysis;
    @Bindable
    protected String mEcgDetails;
    @Bindable
    protected Hrv mHrv;
    @Bindable
    protected Hrvs mHrvs;
    @Bindable
    protected String mProcess;
    @Bindable
    protected String mReTotalPer;
    /**
     * Keys are analysis result kinds and values are Integer counts; a lookup of a key that is
     * absent yields null rather than zero, so code that unboxes a value needs a null check, and
     * the map itself may also be null.
     */
    @Bindable
    protected Map<AnalysisResultUtil.AnalysisResult, Integer> mRhythmMap;
    @Bindable
    protected String mTime;
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * The first three arguments go to ViewDataBinding, then every view follows in the same name
     * order as the fields. Many parameters share a type (29 include bindings of four types, 11
     * TextViews), so swapping two of the same type still compiles and silently binds the wrong
     * view; any new parameter must keep the caller's order.
     */
    protected ActivityEcgReportDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              Barrier barrier, ManyValueBpmChart bpmChart, ConstraintLayout conRhythm, ConstraintLayout constraint,
                                              DashLineView dash, DashLineView dashLine, EcgReView ecgReview, HRVChart hrvChart,
                                              IncludeEcgReportDetailsBodyBinding includeAge, IncludeStressAnalysisBinding includeFatigueIndex, IncludeEcgReportDetailsBodyBinding includeHeight,
                                              IncludeTimeAnalysisBinding includeHf, IncludeTimeAnalysisBinding includeHfNorm, IncludeTimeAnalysisBinding includeLf,
                                              IncludeTimeAnalysisBinding includeLfHf, IncludeTimeAnalysisBinding includeLfNorm, IncludeStressAnalysisBinding includePressureBody,
                                              IncludeStressAnalysisBinding includePressureSpirit, IncludeRhythmBinding includeRhythm1, IncludeRhythmBinding includeRhythm10,
                                              IncludeRhythmBinding includeRhythm11, IncludeRhythmBinding includeRhythm12, IncludeRhythmBinding includeRhythm13,
                                              IncludeRhythmBinding includeRhythm14, IncludeRhythmBinding includeRhythm2, IncludeRhythmBinding includeRhythm3,
                                              IncludeRhythmBinding includeRhythm4, IncludeRhythmBinding includeRhythm5, IncludeRhythmBinding includeRhythm6,
                                              IncludeRhythmBinding includeRhythm7, IncludeRhythmBinding includeRhythm8, IncludeRhythmBinding includeRhythm9,
                                              IncludeTimeAnalysisBinding includeRmssd, IncludeTimeAnalysisBinding includeSdnn, IncludeTimeAnalysisBinding includeTp,
                                              IncludeTimeAnalysisBinding includeVlf, IncludeEcgReportDetailsBodyBinding includeWeight, ImageView ivHeader,
                                              ImageView ivLandscape, HRVChart pressureChart, RelativeLayout relEcg, StressAnalysisView stressAnalysisView,
                                              TextView tvBottom, TextView tvEcgDetails, TextView tvFrequencyAnalysis, TextView tvHealth,
                                              TextView tvHrv, TextView tvHrvIcon, TextView tvName, TextView tvStressAnalysis, TextView tvTemp,
                                              TempView tvTempView, TextView tvTime, TextView tvTimeAnalysis) {
        // _localFieldCount tells ViewDataBinding how many observable local fields it must keep
        // listener slots for; it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bpmChart = bpmChart;
        this.conRhythm = conRhythm;
        this.constraint = constraint;
        this.dash = dash;
        this.dashLine = dashLine;
        this.ecgReview = ecgReview;
        this.hrvChart = hrvChart;
        this.includeAge = includeAge;
        // setContainedBinding marks the included binding as owned by this one, so a rebind
        // requested by the child is forwarded to this binding instead of being scheduled by the
        // child alone. Each of the 29 include fields gets this call right after it is assigned,
        // and a new include field needs the same pairing.
        setContainedBinding(this.includeAge);
        this.includeFatigueIndex = includeFatigueIndex;
        setContainedBinding(this.includeFatigueIndex);
        this.includeHeight = includeHeight;
        setContainedBinding(this.includeHeight);
        this.includeHf = includeHf;
        setContainedBinding(this.includeHf);
        this.includeHfNorm = includeHfNorm;
        setContainedBinding(this.includeHfNorm);
        this.includeLf = includeLf;
        setContainedBinding(this.includeLf);
        this.includeLfHf = includeLfHf;
        setContainedBinding(this.includeLfHf);
        this.includeLfNorm = includeLfNorm;
        setContainedBinding(this.includeLfNorm);
        this.includePressureBody = includePressureBody;
        setContainedBinding(this.includePressureBody);
        this.includePressureSpirit = includePressureSpirit;
        setContainedBinding(this.includePressureSpirit);
        this.includeRhythm1 = includeRhythm1;
        setContainedBinding(this.includeRhythm1);
        this.includeRhythm10 = includeRhythm10;
        setContainedBinding(this.includeRhythm10);
        this.includeRhythm11 = includeRhythm11;
        setContainedBinding(this.includeRhythm11);
        this.includeRhythm12 = includeRhythm12;
        setContainedBinding(this.includeRhythm12);
        this.includeRhythm13 = includeRhythm13;
        setContainedBinding(this.includeRhythm13);
        this.includeRhythm14 = includeRhythm14;
        setContainedBinding(this.includeRhythm14);
        this.includeRhythm2 = includeRhythm2;
        setContainedBinding(this.includeRhythm2);
        this.includeRhythm3 = includeRhythm3;
        setContainedBinding(this.includeRhythm3);
        this.includeRhythm4 = includeRhythm4;
        setContainedBinding(this.includeRhythm4);
        this.includeRhythm5 = includeRhythm5;
        setContainedBinding(this.includeRhythm5);
        this.includeRhythm6 = includeRhythm6;
        setContainedBinding(this.includeRhythm6);
        this.includeRhythm7 = includeRhythm7;
        setContainedBinding(this.includeRhythm7);
        this.includeRhythm8 = includeRhythm8;
        setContainedBinding(this.includeRhythm8);
        this.includeRhythm9 = includeRhythm9;
        setContainedBinding(this.includeRhythm9);
        this.includeRmssd = includeRmssd;
        setContainedBinding(this.includeRmssd);
        this.includeSdnn = includeSdnn;
        setContainedBinding(this.includeSdnn);
        this.includeTp = includeTp;
        setContainedBinding(this.includeTp);
        this.includeVlf = includeVlf;
        setContainedBinding(this.includeVlf);
        this.includeWeight = includeWeight;
        setContainedBinding(this.includeWeight);
        this.ivHeader = ivHeader;
        this.ivLandscape = ivLandscape;
        this.pressureChart = pressureChart;
        this.relEcg = relEcg;
        this.stressAnalysisView = stressAnalysisView;
        this.tvBottom = tvBottom;
        this.tvEcgDetails = tvEcgDetails;
        this.tvFrequencyAnalysis = tvFrequencyAnalysis;
        this.tvHealth = tvHealth;
        this.tvHrv = tvHrv;
        this.tvHrvIcon = tvHrvIcon;
        this.tvName = tvName;
        this.tvStressAnalysis = tvStressAnalysis;
        this.tvTemp = tvTemp;
        this.tvTempView = tvTempView;
        this.tvTime = tvTime;
        this.tvTimeAnalysis = tvTimeAnalysis;
    }

    /**
     * The setters are abstract, so the concrete binding decides how the value is stored and which
     * views are refreshed; every one accepts null.
     */
    public abstract void setEcgDetails(@Nullable String ecgDetails);

    public abstract void setHrv(@Nullable Hrv hrv);

    public abstract void setHrvs(@Nullable Hrvs hrvs);

    public abstract void setProcess(@Nullable String process);

    public abstract void setReTotalPer(@Nullable String reTotalPer);

    /**
     * The map is handed over by reference; the setter's parameter type carries no copy, so later
     * changes to the caller's map are visible through getRhythmMap.
     */
    public abstract void setRhythmMap(@Nullable Map<AnalysisResultUtil.AnalysisResult, Integer> rhythmMap);

    public abstract void setTime(@Nullable String time);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * Returns the field as it currently stands, which is null until a setter assigns it; the same
     * UserInfo instance is returned, not a copy.
     */
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Nullable
    public Hrvs getHrvs() {
        return mHrvs;
    }

    @Nullable
    public Hrv getHrv() {
        return mHrv;
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    @Nullable
    public String getProcess() {
        return mProcess;
    }

    @Nullable
    public String getReTotalPer() {
        return mReTotalPer;
    }

    /**
     * Returns the stored map itself, so changes made through the returned map alter the state this
     * binding holds.
     */
    @Nullable
    public Map<AnalysisResultUtil.AnalysisResult, Integer> getRhythmMap() {
        return mRhythmMap;
    }

    @Nullable
    public String getEcgDetails() {
        return mEcgDetails;
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was registered with
     * setDefaultComponent, or null when nothing was registered.
     */
    @NonNull
    public static ActivityEcgReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a non-null root and
     * attachToRoot false, root only supplies layout parameters for the new root view. The cast
     * narrows DataBindingUtil's generic result to this type.
     */
    @NonNull
    public static ActivityEcgReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportDetailsBinding) DataBindingUtil.<ActivityEcgReportDetailsBinding>inflate(inflater, R.layout.activity_ecg_report_details,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the layout's root element have no
     * container to be resolved against; the overload taking root and attachToRoot keeps them when
     * the target container is known.
     */
    @NonNull
    public static ActivityEcgReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null root and attachToRoot false, but with an
     * explicit binding component, which may be null.
     */
    @NonNull
    public static ActivityEcgReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportDetailsBinding) DataBindingUtil.<ActivityEcgReportDetailsBinding>inflate(inflater, R.layout.activity_ecg_report_details, null, false,
                bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from activity_ecg_report_details, such as one
     * placed by setContentView; unlike inflate, no new views are created.
     */
    public static ActivityEcgReportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is passed along so DataBindingUtil resolves this layout's binding for the
     * view; the component argument may be null, as with the default component.
     */
    public static ActivityEcgReportDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEcgReportDetailsBinding) bind(bindingComponent, view, R.layout.activity_ecg_report_details);
    }
}
