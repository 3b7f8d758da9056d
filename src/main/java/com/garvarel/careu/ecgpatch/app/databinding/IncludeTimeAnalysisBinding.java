/*
 * Binds a layout of three TextViews to four bindable values: a title, a value, a unit and an
 * integer color. Subclasses implement the abstract setters to store each value and refresh the
 * views, while the getters read back the protected fields. The static inflate overloads create
 * R.layout.include_time_analysis through DataBindingUtil. The bind overloads attach to an existing
 * view, and DataBindingUtil.getDefaultComponent() is used whenever no component is given.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class IncludeTimeAnalysisBinding extends ViewDataBinding {
    /**
     * Public so that callers can reach the title, unit and value views directly, besides updating
     * them through the bindable setters.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvValue;
    /**
     * The three String fields stay null until their setters run, and the getters return them
     * without consulting the views.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mUnit;
    /**
     * As a primitive int this starts at 0 rather than null, so getColor returns 0 until setColor
     * runs.
     */
    @Bindable
    protected int mColor;

    protected IncludeTimeAnalysisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvTitle, TextView tvUnit, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setUnit(@Nullable String unit);

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    public abstract void setColor(int color);

    public int getColor() {
        return mColor;
    }

    @NonNull
    public static IncludeTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that the default component is chosen in one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root, while false uses root only for
        // layout parameters.
        return DataBindingUtil.<IncludeTimeAnalysisBinding>inflate(inflater, R.layout.include_time_analysis, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTimeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no container layout parameters until it is
        // added to one.
        return DataBindingUtil.<IncludeTimeAnalysisBinding>inflate(inflater, R.layout.include_time_analysis,
                null, false, bindingComponent);
    }

    public static IncludeTimeAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTimeAnalysisBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Attaches to an already inflated view instead of creating a new one.
        return (IncludeTimeAnalysisBinding) bind(bindingComponent, view, R.layout.include_time_analysis);
    }
}
