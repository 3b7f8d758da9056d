/*
 * Declares the binding for the fragment_mine layout. It holds eight included list-item bindings, a
 * header image, name and quit text views, four divider views, and two bindable variables: a
 * UserInfo and a click listener. The constructor stores the views and links each included binding
 * as a child of this one. getUser and getListener only return what a subclass's setUser and
 * setListener have stored in mUser and mListener. Every static inflate and bind method resolves to
 * DataBindingUtil with the fragment_mine layout, using the default binding component unless one is
 * passed in.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMyFragmentItemBinding includeAboutMe;
    @NonNull
    public final IncludeMyFragmentItemBinding includeEcg;
    @NonNull
    public final IncludeMyFragmentItemBinding includeEcgPole;
    @NonNull
    public final IncludeMyFragmentItemBinding includeFirmwareUpdate;
    @NonNull
    public final IncludeMyFragmentItemBinding includeHelpAndFeedback;
    @NonNull
    public final IncludeMyFragmentItemBinding includeMyEcg;
    @NonNull
    public final IncludeMyFragmentItemBinding includePayRecord;
    @NonNull
    public final IncludeMyFragmentItemBinding includeService;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuit;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @Bindable
    protected UserInfo mUser;
    @Bindable
    protected View.OnClickListener mListener;
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IncludeMyFragmentItemBinding includeAboutMe
        , IncludeMyFragmentItemBinding includeEcg
        , IncludeMyFragmentItemBinding includeEcgPole
        , IncludeMyFragmentItemBinding includeFirmwareUpdate
        , IncludeMyFragmentItemBinding includeHelpAndFeedback
        , IncludeMyFragmentItemBinding includeMyEcg
        , IncludeMyFragmentItemBinding includePayRecord
        , IncludeMyFragmentItemBinding includeService
        , ImageView ivHeader
        , TextView tvName
        , TextView tvQuit
        , View viewLine
        , View viewLine2
        , View viewLine3
        , View viewLine4
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass registers
        // listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAboutMe = includeAboutMe;
        // Registers each included binding as a child of this one, so rebind requests from an item
        // are routed through this binding.
        setContainedBinding(this.includeAboutMe);
        this.includeEcg = includeEcg;
        setContainedBinding(this.includeEcg);
        this.includeEcgPole = includeEcgPole;
        setContainedBinding(this.includeEcgPole);
        this.includeFirmwareUpdate = includeFirmwareUpdate;
        setContainedBinding(this.includeFirmwareUpdate);
        this.includeHelpAndFeedback = includeHelpAndFeedback;
        setContainedBinding(this.includeHelpAndFeedback);
        this.includeMyEcg = includeMyEcg;
        setContainedBinding(this.includeMyEcg);
        this.includePayRecord = includePayRecord;
        setContainedBinding(this.includePayRecord);
        this.includeService = includeService;
        setContainedBinding(this.includeService);
        // Plain views are only stored; just the include bindings need setContainedBinding.
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvQuit = tvQuit;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }
    public abstract void setUser(@Nullable UserInfo User);
    @Nullable
    public UserInfo getUser() {
        return mUser;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.fragment_mine, null, false, bindingComponent);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_mine instead of inflating a new one.
        return (FragmentMineBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.fragment_mine);
    }
}
