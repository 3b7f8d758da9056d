/*
 * Concrete binding that copies the title and contener strings into the first and second text views
 * of the wait-report dialog. Each setter stores its value, ORs in its dirty bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears all bits and updates
 * only the views whose bit, or the full-invalidation bit, is present. Several setter calls before
 * one pass therefore collapse into one update per view.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Dirty bits: 0x1 title, 0x2 contener, 0x4 full invalidation.
 */
public class DialogFragmentWaitReportBindingImpl extends DialogFragmentWaitReportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the confirm view is found by id, at index 3; the two text views at 1 and 2 are
        // located by their binding tags.
        sViewsWithIds.put(R.id.tv_sure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogFragmentWaitReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentWaitReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 1 receives the title and index 2 the contener in executeBindings; their binding
        // tags are cleared once they are mapped.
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
                // Assignment, not OR, because 0x4 alone already makes both text checks true.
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
        // 43 is the title's property id and 58 the contener's, and other ids return false. A value
        // that is not a String fails the cast.
        if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setContener((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before the bit is set, so the pass that sees bit 0x1 reads it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the view text waits for the scheduled pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setContener(@Nullable java.lang.String Contener) {
        this.mContener = Contener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String contener = mContener;

        // 0x5 is the title bit plus the full bit. Example: after only setContener the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the title view is left alone; 0x2 & 0x6 below is 2, so the
        // second view is updated. A null string is passed to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x6 is the contener bit plus the full bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // read contener
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contener);
        }
    }
}
