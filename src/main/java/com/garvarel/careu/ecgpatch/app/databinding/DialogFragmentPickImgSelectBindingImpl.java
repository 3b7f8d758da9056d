/*
 * Concrete binding for dialog_fragment_pick_img_select. The constructor gathers the five child
 * views by id into a six-slot array and hands them to the parent type. The layout has no
 * variables, so invalidateAll, setVariable and executeBindings only manage the dirty flag and
 * never write to a view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public class DialogFragmentPickImgSelectBindingImpl extends DialogFragmentPickImgSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor casts slots 1 to 5 to fixed view
        // types, so a slot changed here must change there too.
        sViewsWithIds.put(R.id.ll_photo, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.ll_camare, 3);
        sViewsWithIds.put(R.id.iv_camare, 4);
        sViewsWithIds.put(R.id.tv_quit, 5);
    }

    /**
     * Starts at -1, is reset to 1 by the constructor's invalidateAll and cleared by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentPickImgSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 hold the ids listed
        // above.
        this(bindingComponent, root, DialogFragmentPickImgSelectBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickImgSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is ivCamare, ivPhoto, llCamare, llPhoto, tvQuit, hence slots 4, 2, 3, 1,
        // 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view and marks it dirty, so hasPendingBindings is true
        // until the first pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there is nothing to apply, so hasPendingBindings turns false after
        // one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
