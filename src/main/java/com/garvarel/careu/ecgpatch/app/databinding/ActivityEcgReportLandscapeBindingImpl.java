/*
 * Concrete binding for the landscape ECG layout: at construction it scans the inflated tree once,
 * places views into array slots by id, hands them to the base class and tags the root so the
 * binding can be found from that view later. It holds no variables and observes no fields, so its
 * dirty-flag cycle, set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, writes nothing to the views.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.EcgReView;

public class ActivityEcgReportLandscapeBindingImpl extends ActivityEcgReportLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ecg_review goes to slot 1 and return_land to slot 2; slot 0 is the root itself, so the
        // array holds 3 entries, the count passed to mapBindings. sIncludes is null because no
        // included layout is registered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecg_review, 1);
        sViewsWithIds.put(R.id.return_land, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEcgReportLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array by the id map above, so
        // later access needs no findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityEcgReportLandscapeBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (EcgReView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker it carried from inflation; setRootTag
        // then stores this binding on the root, so a later bind or getBinding on the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used here; requestRebind schedules executeBindings for a later frame
            // rather than running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock executeBindings uses to clear them, so the
            // answer reflects a finished swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock so an invalidateAll arriving meanwhile sets
            // them again and is not lost; no expression follows to apply them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
