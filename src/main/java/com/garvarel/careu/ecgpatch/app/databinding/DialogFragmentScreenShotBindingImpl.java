/*
 * Concrete binding for the screenshot dialog that pushes the listener variable onto both share
 * buttons. setListener and setVariable store the listener and set dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits, then reapplies the listener when either bit
 * is present.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class DialogFragmentScreenShotBindingImpl extends DialogFragmentScreenShotBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image is found by id, at index 3. The two buttons carry binding tags, and
        // mapBindings places them at 1 and 2, with the root at 0.
        sViewsWithIds.put(R.id.iv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentScreenShotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentScreenShotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The buttons' binding tags are cleared once they are mapped; the image has no such tag
        // because it was found by id.
        this.ivWeixin.setTag(null);
        this.ivWeixinPingyou.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for rebind everything, which includes the work of the listener
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the listener's property id, and any other id is refused with false. A value that
        // is not an OnClickListener fails the cast.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of id 3 are told first; the buttons are updated later, by the pass
        // this schedules.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers the listener bit and the full bit. Example: after only setListener the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and both buttons get the listener. A null listener
        // removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivWeixin.setOnClickListener(listener);
            this.ivWeixinPingyou.setOnClickListener(listener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
