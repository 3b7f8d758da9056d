/*
 * Declares the data-binding contract for a feedback-record row, and creates the row's bindings. It
 * keeps the three text views and the bound bean. The static inflate and bind methods build or
 * attach a binding for the adapter_feedback_record layout through DataBindingUtil, using the
 * default component unless one is given.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

public abstract class AdapterFeedbackRecordBinding extends android.databinding.ViewDataBinding {
    /**
     * Exposed through getBean. Only the subclass's setBean writes it, and then triggers a rebind.
     */
    @android.databinding.Bindable
    protected com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean mBean;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvStatus;
    /**
     * The views come already cast from the layout mapping, and they are kept final so the binding
     * always refers to the same view instances.
     */
    protected AdapterFeedbackRecordBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView time
        , TextView title
        , TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.title = title;
        this.tvStatus = tvStatus;
    }
    public abstract void setBean(@Nullable com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean Bean);
    @Nullable
    public com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean getBean() {
        return mBean;
    }

    /**
     * Inflates into the given parent and attaches only when attachToRoot is true.
     */
    @NonNull
    public static AdapterFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterFeedbackRecordBinding)android.databinding.DataBindingUtil.<AdapterFeedbackRecordBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.adapter_feedback_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches. The caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static AdapterFeedbackRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterFeedbackRecordBinding)android.databinding.DataBindingUtil.<AdapterFeedbackRecordBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.adapter_feedback_record, null, false, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated. The layout id is passed so the binding created
     * matches adapter_feedback_record.
     */
    public static AdapterFeedbackRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterFeedbackRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterFeedbackRecordBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.adapter_feedback_record);
    }

}
