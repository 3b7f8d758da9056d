/*
 * Binds one person-info row layout to four variables (a click listener, a nullable Boolean show
 * flag, a title and a value) and exposes the value TextView. The setters are abstract, so the
 * concrete subclass decides how each variable reaches the views, while the getters return the
 * protected fields as stored. Instances come from the inflate or bind overloads, all using the
 * same layout through DataBindingUtil.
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

public abstract class PersonInfoItemBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mListener;
    /**
     * A boxed Boolean, so null is a third state besides true and false, and getShow can return
     * null.
     */
    @Bindable
    protected Boolean mShow;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;
    @NonNull
    public final TextView tvValue;

    /**
     * The subclass hands in tvValue after locating it in the inflated hierarchy.
     */
    protected PersonInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvValue = tvValue;
    }

    /**
     * None of these is implemented here; the getters below reflect a value only once a subclass
     * setter has stored it in the matching field.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    public abstract void setShow(@Nullable Boolean show);
    public abstract void setTitle(@Nullable String title);
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @Nullable
    public Boolean getShow() {
        return mShow;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static PersonInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PersonInfoItemBinding)DataBindingUtil.<PersonInfoItemBinding>inflate(inflater, R.layout.person_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params apply.
     */
    @NonNull
    public static PersonInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PersonInfoItemBinding)DataBindingUtil.<PersonInfoItemBinding>inflate(inflater, R.layout.person_info_item, null, false, bindingComponent);
    }
    public static PersonInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must be the root of this layout bound for this type.
     */
    public static PersonInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PersonInfoItemBinding)bind(bindingComponent, view, R.layout.person_info_item);
    }
}
