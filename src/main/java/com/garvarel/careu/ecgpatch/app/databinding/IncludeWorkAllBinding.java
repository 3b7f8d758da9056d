/*
 * Declares the binding for a layout that combines a Switch, an EcgRTPlayer, a StressAnalysisView,
 * two SurfaceViews and a TextView with a large set of bindable values. The abstract setters take
 * the presenter, text values such as duration, hr, temp, stepCount, calorie and distance, a stress
 * map, a byte power, health tips and a list of CategoryCount. A subclass stores and displays these
 * values, and the getters here only return the protected fields. Static inflate overloads create
 * R.layout.include_work_all through DataBindingUtil, and the bind overloads attach to an existing
 * view, using the default component when none is passed.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.measure.WorkAllController;
import com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;
import com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer;

import java.util.ArrayList;
import java.util.Map;

public abstract class IncludeWorkAllBinding extends ViewDataBinding {
    /**
     * Captured once at construction. Code that needs these views directly reads them here, since
     * the bindable setters reach them only through the subclass.
     */
    @NonNull
    public final Switch bompSwitch;
    @NonNull
    public final EcgRTPlayer player;
    @NonNull
    public final StressAnalysisView stressView;
    @NonNull
    public final SurfaceView svBg;
    @NonNull
    public final SurfaceView svFg;
    @NonNull
    public final TextView tvBpm;
    /**
     * Stays null until setPresenter runs, and getPresenter returns whatever was last stored.
     */
    @Bindable
    protected WorkAllController mPresenter;
    @Bindable
    protected String mDuration;
    /**
     * getStress returns this field itself, not a copy, so changing the returned map changes what
     * the binding holds.
     */
    @Bindable
    protected Map<String, Integer> mStress;
    @Bindable
    protected String mHr;
    @Bindable
    protected String mHrvTip;
    @Bindable
    protected String mTemp;
    @Bindable
    protected String mStepCount;
    @Bindable
    protected String mCalorie;
    @Bindable
    protected String mDistance;
    /**
     * A primitive byte, so it starts at 0 rather than null and ranges from -128 to 127.
     */
    @Bindable
    protected byte mPower;
    @Bindable
    protected String mHealthTips;
    /**
     * As with the map, getCategoryCount returns this list itself, so edits made to it are visible
     * through the binding.
     */
    @Bindable
    protected ArrayList<CategoryCount> mCategoryCount;

    /**
     * A subclass must pass the views in this order. Swapping the two SurfaceViews would still
     * compile but would store svBg and svFg the wrong way round.
     */
    protected IncludeWorkAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    Switch bompSwitch, EcgRTPlayer player, StressAnalysisView stressView,
                                    SurfaceView svBg, SurfaceView svFg, TextView tvBpm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bompSwitch = bompSwitch;
        this.player = player;
        this.stressView = stressView;
        this.svBg = svBg;
        this.svFg = svFg;
        this.tvBpm = tvBpm;
    }

    /**
     * Abstract like every setter here, so storing the value and refreshing any view depend on the
     * subclass.
     */
    public abstract void setPresenter(@Nullable WorkAllController presenter);

    @Nullable
    public WorkAllController getPresenter() {
        return mPresenter;
    }

    public abstract void setDuration(@Nullable String duration);

    @Nullable
    public String getDuration() {
        return mDuration;
    }

    public abstract void setStress(@Nullable Map<String, Integer> stress);

    @Nullable
    public Map<String, Integer> getStress() {
        return mStress;
    }

    public abstract void setHr(@Nullable String hr);

    @Nullable
    public String getHr() {
        return mHr;
    }

    public abstract void setHrvTip(@Nullable String hrvTip);

    @Nullable
    public String getHrvTip() {
        return mHrvTip;
    }

    public abstract void setTemp(@Nullable String temp);

    @Nullable
    public String getTemp() {
        return mTemp;
    }

    public abstract void setStepCount(@Nullable String stepCount);

    @Nullable
    public String getStepCount() {
        return mStepCount;
    }

    public abstract void setCalorie(@Nullable String calorie);

    @Nullable
    public String getCalorie() {
        return mCalorie;
    }

    public abstract void setDistance(@Nullable String distance);

    @Nullable
    public String getDistance() {
        return mDistance;
    }

    /**
     * Takes a byte, so callers holding an int level must narrow it, and values above 127 wrap to
     * negatives.
     */
    public abstract void setPower(byte power);

    public byte getPower() {
        return mPower;
    }

    public abstract void setHealthTips(@Nullable String healthTips);

    @Nullable
    public String getHealthTips() {
        return mHealthTips;
    }

    public abstract void setCategoryCount(@Nullable ArrayList<CategoryCount> categoryCount);

    @Nullable
    public ArrayList<CategoryCount> getCategoryCount() {
        return mCategoryCount;
    }

    @NonNull
    public static IncludeWorkAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWorkAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root, while false only borrows root's
        // layout parameters.
        return DataBindingUtil.<IncludeWorkAllBinding>inflate(inflater, R.layout.include_work_all, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeWorkAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWorkAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return DataBindingUtil.<IncludeWorkAllBinding>inflate(inflater, R.layout.include_work_all,
                null, false, bindingComponent);
    }

    public static IncludeWorkAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWorkAllBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new copy.
        return (IncludeWorkAllBinding) bind(bindingComponent, view, R.layout.include_work_all);
    }
}
