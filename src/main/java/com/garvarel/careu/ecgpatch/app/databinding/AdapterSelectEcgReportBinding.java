/*
 * Declares the views and the bindable SurveyDiagnosesBean item for the adapter_select_ecg_report
 * row, two TextViews for time and details, one for the module text and a separator view, along
 * with static inflate and bind entry points. setItem is abstract, so a concrete subclass chosen by
 * DataBindingUtil stores the item and fills the views; getItem just returns whatever was stored
 * last.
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
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;

public abstract class AdapterSelectEcgReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvModul;
    @NonNull
    public final TextView tvTime;
    /**
     * Typed as a plain View because it only draws a line and shows no text.
     */
    @NonNull
    public final View viewLine;
    // variables
    @Bindable
    protected SurveyDiagnosesBean mItem;

    /**
     * The four views arrive already found in the layout and are kept in final fields.
     */
    protected AdapterSelectEcgReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvDetails
        , TextView tvModul
        , TextView tvTime
        , View viewLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDetails = tvDetails;
        this.tvModul = tvModul;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }
    /**
     * Null is accepted, and how a null item is shown is up to the subclass.
     */
    public abstract void setItem(@Nullable SurveyDiagnosesBean Item);
    @Nullable
    public SurveyDiagnosesBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterSelectEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSelectEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterSelectEcgReportBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_select_ecg_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSelectEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSelectEcgReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller attaches the root.
        return (AdapterSelectEcgReportBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_select_ecg_report, null, false, bindingComponent);
    }
    public static AdapterSelectEcgReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSelectEcgReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while the view was inflated from adapter_select_ecg_report.
        return (AdapterSelectEcgReportBinding)bind(bindingComponent, view, R.layout.adapter_select_ecg_report);
    }
}
