/*
 * setPresenter sets bit 0x2 and requests a rebind. executeBindings then reads
 * presenter.getState(), registers that ObservableInt in local slot 0, and sets the pager's adapter
 * from getConnectAdapter. When the observed state changes, onFieldChange sets bit 0x1. That bit
 * triggers a pass which calls devList again but leaves the adapter alone. invalidateAll sets 0x4,
 * which falls inside both masks, so every step runs.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Gives the pager the presenter's page adapter and moves it to the page of the presenter's state
 * (slot 0 observes presenter.state).
 */
public class IncludeConnectBindingImpl extends IncludeConnectBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeConnectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout is 0 and the ViewPager is 1. There are no id-only views
        // and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeConnectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds presenter.state once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on both bound views once they are held in fields.
        this.vpConnect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, so the
                // next pass re-reads the state and resets the adapter.
                mDirtyFlags = 0x4L;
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
        // Id 15 is the presenter variable; any other id returns false.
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
        // Sets bit 0x2, so the next pass reads the new presenter's state and adapter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterState(android.databinding.ObservableInt PresenterState, int fieldId) {
        // fieldId 0 means the ObservableInt's value changed. Bit 0x1 passes mask 0x7 but not 0x6,
        // so only devList reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits together keeps bits set by a concurrent setter or a state
        // change for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.app.measure.WorkParentController presenter = mPresenter;
        android.databinding.ObservableInt presenterState = null;
        android.support.v4.view.PagerAdapter presenterConnectAdapter = null;

        // Any of the three bits re-reads the state. For a null presenter the state stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.state
                    presenterState = presenter.getState();
                }
                // Moves the slot-0 observer onto the current state object, dropping the previous
                // one. With a null state no object is observed.
                updateRegistration(0, presenterState);
            // For example, dirty 0x1 (state change only) gives 0x1 & 0x6 == 0, so the adapter is
            // not re-read and the pager keeps its current adapter.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (presenter != null) {
                        // read presenter.connectAdapter
                        presenterConnectAdapter = presenter.getConnectAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter sets a null adapter.
            this.vpConnect.setAdapter(presenterConnectAdapter);
        }
        // Skipped when there is no state. It runs after setAdapter, so in a pass that changes
        // both, it sees the new adapter.
        if ((dirtyFlags & 0x7L) != 0 && presenterState != null) {
            com.garvarel.careu.ecgpatch.app.adapters.EcgConnectViewPagerBindingAdapter.devList(this.vpConnect, presenterState);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.state
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
