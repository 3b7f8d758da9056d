/*
 * Declares the typed binding for layout include_my_fragment_item. It holds five bindable values,
 * with getters here and abstract setters for a subclass to implement. No views are exposed as
 * fields. All static inflate and bind overloads route through DataBindingUtil with this layout and
 * use the default binding component when none is passed.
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

public abstract class IncludeMyFragmentItemBinding extends ViewDataBinding {
    /**
     * Holds the last value set. IncludeMyFragmentItemBindingImpl forwards text, img and hintLine
     * to a nested binding, and applies listener and bg to its own root.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected String mText;
    @Bindable
    protected boolean mHintLine;
    @Bindable
    protected int mBg;
    @Bindable
    protected Drawable mImg;
    /**
     * Only the standard binding arguments are passed on, since this layout exposes no views as
     * fields.
     */
    protected IncludeMyFragmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public abstract void setHintLine(boolean HintLine);
    public boolean getHintLine() {
        return mHintLine;
    }
    public abstract void setBg(int Bg);
    /**
     * Stays 0 until setBg is called; the subclass turns it into a color drawable for the root
     * background.
     */
    public int getBg() {
        return mBg;
    }
    public abstract void setImg(@Nullable Drawable Img);
    @Nullable
    public Drawable getImg() {
        return mImg;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static IncludeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyFragmentItemBinding)DataBindingUtil
            .inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.include_my_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and leaves the view detached; the caller places the returned root.
     */
    @NonNull
    public static IncludeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyFragmentItemBinding)DataBindingUtil
            .inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.include_my_fragment_item, null, false, bindingComponent);
    }
    public static IncludeMyFragmentItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static IncludeMyFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMyFragmentItemBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.include_my_fragment_item);
    }
}
