/*
 * Shows the power-on animation. The binding observes no fields, and its only binding work is
 * loading a fixed GIF asset into the layout's image view on a full rebind. The presenter is
 * stored, but no binding step reads it.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.adapters.GifImageViewBindingAdapter;
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

import pl.droidsonroids.gif.GifImageView;

public class PagerPoweronBindingImpl extends PagerPoweronBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor's invalidateAll replaces this with 0x2, the only bit executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final GifImageView mboundView1;

    public PagerPoweronBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PagerPoweronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are registered, so onFieldChange receives nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GifImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the only accepted variable id; any other is ignored and reported by returning
        // false.
        if (15 == variableId) {
            setPresenter((WorkParentController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WorkParentController Presenter) {
        // Sets no dirty bit and requests no rebind; executeBindings reads no presenter data, so
        // the views are unaffected.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a concurrent invalidateAll is picked up by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The asset name is constant, so after the first pass only another invalidateAll reloads
        // the animation.
        if ((dirtyFlags & 0x2L) != 0) {
            GifImageViewBindingAdapter.setImageAssent(this.mboundView1, "app_dev_poweron.gif");
        }
    }
}
