/*
 * Shows a GIF from the app assets on an image view and forwards taps on that view to the
 * presenter's openBt. The tap listener is a callback object built once in the constructor with
 * source id 1, and it calls back into _internalCallbackOnClick. That method reads mPresenter when
 * the tap happens, so changing the presenter needs no rebind. executeBindings applies the asset
 * and the listener only when dirty bit 0x2 is set, which invalidateAll does. setPresenter sets
 * 0x1, which on its own changes nothing in the views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class IncludeRequestBtBindingImpl extends IncludeRequestBtBinding implements com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id lookup, at slot 2. Slot 0 is the root FrameLayout and slot 1
        // is the GifImageView, for three slots in all.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeRequestBtBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeRequestBtBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.droidsonroids.gif.GifImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, the only bit that makes executeBindings load the GIF and attach the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; a pending 0x1 from setPresenter is lost, but that bit has no
                // effect on the views anyway.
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
        // 15 is the id that setPresenter announces; any other id returns false.
        if (15 == variableId) {
            setPresenter((com.garvarel.careu.ecgpatch.app.measure.WorkParentController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvarel.careu.ecgpatch.app.measure.WorkParentController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter dirty, but executeBindings never tests 0x1, because the
            // presenter is read only inside the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Still schedules a pass; when only 0x1 is set, that pass clears the mask without touching
        // the views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.app.measure.WorkParentController presenter = mPresenter;
        // Example: setPresenter alone leaves the mask at 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reapplied. After invalidateAll the mask is 0x2, and both the GIF and the listener are
        // set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Loads the asset through the app's GifImageView binding adapter; the file name is
            // fixed here, not bound to a variable.
            com.garvarel.careu.ecgpatch.app.adapters.GifImageViewBindingAdapter.setImageAssent(this.mboundView1, "app_ic_ble.gif");
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garvarel.careu.ecgpatch.app.measure.WorkParentController presenter = mPresenter;
        // A tap before any setPresenter call, or after a null presenter is set, is ignored instead
        // of throwing.
        if (presenter != null) {
            presenter.openBt();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
