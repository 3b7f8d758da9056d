/*
 * Keeps one text view showing the id of the presenter's selected device. setPresenter sets bit
 * 0x2, a change in the observed field sets 0x1 and invalidateAll sets 0x4; any of them leads
 * executeBindings to read presenter.getSelectedDev(), move the slot 0 registration onto that
 * field, get its device and write the device's id. Because the field is observed, setting a new
 * device into it updates the text without another setPresenter call.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the id of the presenter's selected device (slot 0 observes presenter.selectedDev).
 */
public class PagerDevConnectingBindingImpl extends PagerDevConnectingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PagerDevConnectingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 the LinearLayout root, index 1 the id text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PagerDevConnectingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the presenter's selectedDev field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 test, so the first bind runs the full read and registration
                // even before a presenter is set.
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
            // Only marks the presenter bit; the listener moves from the old presenter's field to
            // the new one in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // rejected.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSelectedDev((android.databinding.ObservableField<com.garvarel.ecg.patch.controller.IDevice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSelectedDev(android.databinding.ObservableField<com.garvarel.ecg.patch.controller.IDevice> PresenterSelectedDev, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField signals when set; returning true
        // makes the base class request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.app.measure.WorkParentController presenter = mPresenter;
        android.databinding.ObservableField<com.garvarel.ecg.patch.controller.IDevice> presenterSelectedDev = null;
        com.garvarel.ecg.patch.controller.IDevice presenterSelectedDevGet = null;
        java.lang.String presenterSelectedDevId = null;

        // Example: a new device set into selectedDev sets 0x1, 0x1 & 0x7 is nonzero, and the new
        // id is read and shown.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.selectedDev
                    presenterSelectedDev = presenter.getSelectedDev();
                }
                // Runs even when the field is null, so a changed or cleared presenter drops the
                // listener on the old field.
                updateRegistration(0, presenterSelectedDev);
                if (presenterSelectedDev != null) {
                    // read presenter.selectedDev.get()
                    presenterSelectedDevGet = presenterSelectedDev.get();
                }
                // A null presenter, field or device leaves the id null, and the text view is given
                // null.
                if (presenterSelectedDevGet != null) {
                    // read presenter.selectedDev.get().id
                    presenterSelectedDevId = presenterSelectedDevGet.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterSelectedDevId);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.selectedDev
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
