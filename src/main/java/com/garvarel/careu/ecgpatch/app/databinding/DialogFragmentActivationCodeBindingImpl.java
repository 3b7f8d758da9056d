/*
 * Keeps one boolean, clickScan, and mirrors it in the selected state of the scan row and the code
 * input, so that after each pass exactly one of the two is selected. setClickScan stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock before applying the flag.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class DialogFragmentActivationCodeBindingImpl extends DialogFragmentActivationCodeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the activate view is mapped by id, to slot 3. Slots 1 and 2 hold the two views that
        // have expressions.
        sViewsWithIds.put(R.id.tv_activate, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentActivationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are filled from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentActivationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvarel.careu.ecgpatch.app.widget.SpaceEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editActivate.setTag(null);
        this.llScan.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this call replaces the all-ones
        // value with 0x2.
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
        if (69 == variableId) {
            // Id 69 is the only one handled. Unboxing a null value to boolean throws
            // NullPointerException, so null cannot be used to clear the flag.
            setClickScan((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickScan(boolean ClickScan) {
        // The field is written before the bit is set, and the bit is set even when the value does
        // not change.
        this.mClickScan = ClickScan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Copying and clearing under one lock means a setClickScan during this pass sets its
            // bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with clickScan false, its default, the first pass selects editActivate and
        // deselects llScan. After setClickScan(true), the next pass swaps the two.
        boolean clickScan = mClickScan;

        // 0x3 covers both bits, so a setter call or invalidateAll updates both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llScan.setSelected(clickScan);
            this.editActivate.setSelected(!clickScan);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll runs. Only bits 0x1 and 0x2 are
     * ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickScan
        flag 1 (0x2L): null
    flag mapping end*/
}
