/*
 * Keeps the title and value strings plus a bit mask of what changed, and writes them into two text
 * views when a pending bind runs. Each setter stores its field, sets its own bit, notifies
 * property listeners and requests a rebind; executeBindings takes and clears the mask under the
 * lock and touches only the views whose bits are set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Writes the value over its title; a missing value shows as "--".
 */
public class IncludeEcgReportDetailsBodyBindingImpl extends IncludeEcgReportDetailsBodyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeEcgReportDetailsBodyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 the LinearLayout root, 1 the value view, 2 the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeEcgReportDetailsBodyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x5 tests in
                // executeBindings, so both views are rewritten.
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
        // Ids 43 and 50 select title and value; any other id changes nothing and returns false.
        if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 test, so a new title rewrites the title view and leaves
            // the value view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so a new value rewrites just the value view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            // Copying then zeroing under the lock lets a setter that runs mid-pass set a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String value = mValue;
        java.lang.String valueJavaLangObjectNullString = null;
        // Example: setValue(null) sets 0x2, 0x2 & 0x6 is nonzero, and the value view is given
        // "--"; setValue("170") gives "170".
        if ((dirtyFlags & 0x6L) != 0) {
                // read value == null ? "--" : value
                valueJavaLangObjectNullString = ((value) == (null)) ? ("--") : (value);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valueJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null title reaches the text view unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
