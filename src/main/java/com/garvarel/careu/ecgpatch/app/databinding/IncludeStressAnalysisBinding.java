/*
 * Binds a layout holding an ImageView to two bindable values, a title string and a drawable. It
 * offers static factories that either inflate R.layout.include_stress_analysis or attach to a view
 * that is already inflated. The abstract setters leave it to a subclass to store each value and
 * refresh the views; the getters here only read back the protected fields. Every factory overload
 * ends in DataBindingUtil or ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class IncludeStressAnalysisBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found in the layout, and the only
     * view this class exposes publicly.
     */
    @NonNull
    public final ImageView iv;
    /**
     * Both fields stay null until the matching setter runs, and the getters return them as stored
     * without reading the views.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Drawable mImg;

    protected IncludeStressAnalysisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setImg(@Nullable Drawable img);

    @Nullable
    public Drawable getImg() {
        return mImg;
    }

    @NonNull
    public static IncludeStressAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStressAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<IncludeStressAnalysisBinding>inflate(inflater, R.layout.include_stress_analysis, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeStressAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeStressAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return DataBindingUtil.<IncludeStressAnalysisBinding>inflate(inflater, R.layout.include_stress_analysis,
                null, false, bindingComponent);
    }

    public static IncludeStressAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeStressAnalysisBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that already exists rather than inflating a fresh copy of the layout.
        return (IncludeStressAnalysisBinding)bind(bindingComponent, view, R.layout.include_stress_analysis);
    }
}
