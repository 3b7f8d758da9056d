/*
 * Declares the view fields and the two bindable variables of the about-me layout binding, and
 * gives static ways to inflate or bind R.layout.fragment_mine_about_me. A subclass implements the
 * two setters, and the getters only return what those setters stored. Each overload without a
 * component passes DataBindingUtil's default component to its matching overload, which casts what
 * DataBindingUtil or ViewDataBinding.bind returns to this type. The four included item bindings
 * are registered as contained bindings, so a rebind that any of them requests is forwarded to this
 * binding.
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * All view fields are final and set once by the constructor, so they stay fixed for the life of
 * the binding.
 */
public abstract class FragmentMineAboutMeBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMyFragmentItemBinding includeInfoContact;

    @NonNull
    public final IncludeMyFragmentItemBinding includeInfoGroup;

    @NonNull
    public final IncludeMyFragmentItemBinding includePerson;

    @NonNull
    public final IncludeMyFragmentItemBinding includeVersonUpdate;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivs;

    @NonNull
    public final Switch switchLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvDetailsBottom;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View viewLineItem1;

    /**
     * Null until the subclass setter stores a value; getVersonName returns this field as is.
     */
    @Bindable
    protected String mVersonName;

    /**
     * Null until setListener stores a value; getListener returns the field unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentMineAboutMeBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, IncludeMyFragmentItemBinding includeInfoContact,
        IncludeMyFragmentItemBinding includeInfoGroup, IncludeMyFragmentItemBinding includePerson,
        IncludeMyFragmentItemBinding includeVersonUpdate, ImageView iv, ImageView ivs,
        Switch switchLayout, TextView title, TextView tvAppName, TextView tvDetails,
        TextView tvDetailsBottom, TextView tvVersion, View viewLineItem1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeInfoContact = includeInfoContact;
        // Each include is registered right after it is stored, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includeInfoContact);
        this.includeInfoGroup = includeInfoGroup;
        setContainedBinding(this.includeInfoGroup);
        this.includePerson = includePerson;
        setContainedBinding(this.includePerson);
        this.includeVersonUpdate = includeVersonUpdate;
        setContainedBinding(this.includeVersonUpdate);
        this.iv = iv;
        this.ivs = ivs;
        this.switchLayout = switchLayout;
        this.title = title;
        this.tvAppName = tvAppName;
        this.tvDetails = tvDetails;
        this.tvDetailsBottom = tvDetailsBottom;
        this.tvVersion = tvVersion;
        this.viewLineItem1 = viewLineItem1;
    }

    /**
     * Abstract so the subclass can store the value and schedule a rebind in one step.
     */
    public abstract void setVersonName(@Nullable String versonName);

    @Nullable
    public String getVersonName() {
        return mVersonName;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentMineAboutMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot follows
        // LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineAboutMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout producing a binding of this class.
        return (FragmentMineAboutMeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_about_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineAboutMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return (FragmentMineAboutMeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_about_me, null, false, bindingComponent);
    }

    public static FragmentMineAboutMeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineAboutMeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineAboutMeBinding)bind(bindingComponent, view, R.layout.fragment_mine_about_me);
    }
}
