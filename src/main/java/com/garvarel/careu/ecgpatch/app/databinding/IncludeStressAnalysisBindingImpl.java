/*
 * Pushes the title into the layout's TextView and the drawable into its ImageView whenever either
 * changes. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits were
 * set. invalidateAll sets a separate bit that both update checks include, which forces a full
 * refresh.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeStressAnalysisBindingImpl extends IncludeStressAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeStressAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array, with index 0 the root layout, 1 the
        // image and 2 the text, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStressAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has anything to
        // track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets it be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 alone. Because 0x4 lies inside both masks
        // 0x6 and 0x5, the first pass sets the image and the text to null even if no setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x4 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 43: title, 36: img
        if (43 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setImg((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change under id 43 before the rebind is scheduled, but the
        // TextView itself changes only when executeBindings runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable android.graphics.drawable.Drawable Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable img = mImg;

        // Example: after only setImg, dirtyFlags is 0x2. Then 0x2 & 0x6 is nonzero and the image
        // updates, while 0x2 & 0x5 is zero and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, img);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): img
        flag 2 (0x4L): null
    flag mapping end*/
}
