/*
 * Binds a layout whose root ConstraintLayout holds one included merge layout with its own binding.
 * listener and bg are applied to the root here. text, img and hintLine go to the nested binding's
 * setters, and executeBindings then flushes that nested binding in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed down too, so parent and child stay in step.
 * The full-refresh bit is 0x20.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeMyFragmentItemBindingImpl extends IncludeMyFragmentItemBinding {

    /**
     * Filled in the static block; mapBindings reads it to create the nested binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView01;
    @Nullable
    private final com.garvarel.careu.ecgpatch.app.databinding.IncludeMergeMyFragmentItemBinding mboundView0;
    static {
        // Sized 2 to match the binding count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // For the view in slot 0, the include tagged include_merge_my_fragment_item is bound into
        // slot 1 using layout include_merge_my_fragment_item.
        sIncludes.setIncludes(0, 
            new String[] {"include_merge_my_fragment_item"},
            new int[] {1},
            new int[] {com.garvarel.careu.ecgpatch.app.R.layout.include_merge_my_fragment_item});
    }
    public IncludeMyFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root ConstraintLayout and 1 holds the nested binding built from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeMyFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.garvarel.careu.ecgpatch.app.databinding.IncludeMergeMyFragmentItemBinding) bindings[1];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is fully refreshed as well; otherwise its views would update only when this
        // class forwards a changed value.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits for the nested one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * For example, id 39 with an Integer calls setBg with the unboxed int; any other id not listed
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setBg((Integer) variable);
        }
        else if (10 == variableId) {
            setText((String) variable);
        }
        else if (36 == variableId) {
            setImg((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setHintLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are listener 0x1, bg 0x2, text 0x4, img 0x8 and hintLine 0x10, with 0x20 for a full
     * refresh.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBg(int Bg) {
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable android.graphics.drawable.Drawable Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHintLine(boolean HintLine) {
        this.mHintLine = HintLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same lifecycle owner, so both observe within the same scope.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock; changes made while this pass runs go to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        int bg = mBg;
        java.lang.String text = mText;
        android.graphics.drawable.Drawable img = mImg;
        boolean hintLine = mHintLine;
        int androidBackgroundBg = 0;

        // 0x22 is bg's bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

                // read android:background="@{bg}"
                androidBackgroundBg = bg;
        }
        // 0x28 is img's bit 0x8 plus 0x20. The child's setter marks the child dirty, and
        // executeBindingsOn below applies it.
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView0.setImg(img);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.mboundView0.setText(text);
        }
        // 0x30 is hintLine's bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView0.setHintLine(hintLine);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The int becomes a color drawable; for example, bg 0 gives a fully transparent color
            // rather than no background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView01, android.databinding.adapters.Converters.convertColorToDrawable(androidBackgroundBg));
        }
        // 0x21 is listener's bit 0x1 plus 0x20; clicks on the root go to this listener.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView01.setOnClickListener(listener);
        }
        // Runs after the forwarding above, so the child binds the values set in this same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * No local fields are observed, so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bg
        flag 2 (0x4L): text
        flag 3 (0x8L): img
        flag 4 (0x10L): hintLine
        flag 5 (0x20L): null
    flag mapping end*/
}
