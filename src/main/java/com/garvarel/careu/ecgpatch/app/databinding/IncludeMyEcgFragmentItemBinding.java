/*
 * Declares the typed binding for layout include_my_ecg_fragment_item. It exposes three views and
 * four bindable values, with getters here and setters left to a subclass that also marks values
 * dirty. All static inflate and bind overloads resolve to DataBindingUtil with this layout and use
 * the default binding component when none is given.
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

public abstract class IncludeMyEcgFragmentItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's mapped bindings and never reassigned.
     */
    @NonNull
    public final TextView ivArray;
    @NonNull
    public final TextView title;
    @NonNull
    public final View viewLineItem1;
    /**
     * Holds what the last setter call stored. The getters return it unchanged, so getText can
     * return null even though IncludeMyEcgFragmentItemBindingImpl shows an empty title for it.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected String mText;
    @Bindable
    protected String mValue;
    @Bindable
    protected boolean mHintLine;
    /**
     * _localFieldCount is the number of observable fields tracked;
     * IncludeMyEcgFragmentItemBindingImpl passes 0.
     */
    protected IncludeMyEcgFragmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView ivArray
        , TextView title
        , View viewLineItem1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArray = ivArray;
        this.title = title;
        this.viewLineItem1 = viewLineItem1;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }
    public abstract void setHintLine(boolean HintLine);
    /**
     * Returns false until setHintLine is first called, since a boolean field starts as false.
     */
    public boolean getHintLine() {
        return mHintLine;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static IncludeMyEcgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMyEcgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyEcgFragmentItemBinding)DataBindingUtil
            .inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.include_my_ecg_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMyEcgFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and leaves the view detached, so the caller must place the returned
     * root view.
     */
    @NonNull
    public static IncludeMyEcgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyEcgFragmentItemBinding)DataBindingUtil
            .inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.include_my_ecg_fragment_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static IncludeMyEcgFragmentItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMyEcgFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyEcgFragmentItemBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.include_my_ecg_fragment_item);
    }
}
