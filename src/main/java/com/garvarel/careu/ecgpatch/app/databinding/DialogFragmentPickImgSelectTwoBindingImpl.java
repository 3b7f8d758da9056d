/*
 * Concrete binding for dialog_fragment_pick_img_select_two. The constructor collects four child
 * views by id into a five-slot array and passes them, reordered, to the parent type. The layout
 * has no variables, so the remaining methods only set and clear the dirty flag.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public class DialogFragmentPickImgSelectTwoBindingImpl extends DialogFragmentPickImgSelectTwoBinding {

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
        // Fixed slots that the constructor's casts depend on: tv_camare 1, tv_photo 2, view_line
        // 3, tv_quit 4.
        sViewsWithIds.put(R.id.tv_camare, 1);
        sViewsWithIds.put(R.id.tv_photo, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_quit, 4);
    }

    /**
     * Starts at -1, becomes 1 through the constructor's invalidateAll, and is cleared by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentPickImgSelectTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout in 0 plus the four mapped ids.
        this(bindingComponent, root, DialogFragmentPickImgSelectTwoBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickImgSelectTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is tvCamare, tvPhoto, tvQuit, viewLine, so tv_quit comes from slot 4
        // before view_line from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so one pass runs; the pass changes no view.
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
        // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
