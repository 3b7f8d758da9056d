/*
 * Connects a layout whose ConstraintLayout root holds eight child views, and keeps one dirty flag
 * that only records whether a rebind is pending. The constructor fills an array of views, passes
 * slots 1 to 8 to the superclass and keeps slot 0 as the root. invalidateAll raises the flag and
 * requests a rebind, and executeBindings clears the flag without writing to any view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityDescriptionillnessTwoBindingImpl extends ActivityDescriptionillnessTwoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the private
        // constructor's casts rely on these slot numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_destrip, 1);
        sViewsWithIds.put(R.id.radiogroup1, 2);
        sViewsWithIds.put(R.id.tv_ill, 3);
        sViewsWithIds.put(R.id.radiogroup2, 4);
        sViewsWithIds.put(R.id.tv_details, 5);
        sViewsWithIds.put(R.id.auto_line, 6);
        sViewsWithIds.put(R.id.edit_detais, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityDescriptionillnessTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus the eight slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDescriptionillnessTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvarel.android.common.ui.view.AutoLineLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup) bindings[2]
            , (com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view that was passed in.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, so the initial all-ones value is replaced
                // by the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings has taken the flags and cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock that invalidateAll uses, so a request made
        // during the pass raises the flag again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
